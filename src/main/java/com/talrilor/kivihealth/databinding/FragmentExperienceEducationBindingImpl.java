/*
 * Composes five included layouts. The static include table tells the inflater where each child
 * goes. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner are each passed
 * on to every child in one fixed order: qualification, experience, education, additionalSpec,
 * buttonLayout. A child's change event sets that child's bit in mDirtyFlags (bits 0x1 to 0x10),
 * and invalidateAll sets the binding's own bit 0x20. executeBindings clears all bits before
 * forwarding to the children.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kividoctors.R;

public class FragmentExperienceEducationBindingImpl extends FragmentExperienceEducationBinding  {

    /**
     * Seven view slots; setIncludes(1, ...) below places five included layouts inside the view at
     * slot 1, using slots 2 to 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    static {
        // The three arrays are parallel, so entry i of each describes one include. For example,
        // adapter_top_education takes slot 2 and adapter_bottom_button takes slot 6. Reordering
        // one array without the others would mismatch them.
        sIncludes.setIncludes(1,
            new String[] {"adapter_top_education", "adapter_experience_details", "adapter_education_detail", "adapter_additional_specialization", "adapter_bottom_button"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.adapter_top_education, R.layout.adapter_experience_details, R.layout.adapter_education_detail, R.layout.adapter_additional_specialization, R.layout.adapter_bottom_button});
    }

    public FragmentExperienceEducationBindingImpl(DataBindingComponent bindingComponent, View root,
            AdapterBottomButtonBinding buttonLayout, AdapterEducationDetailBinding education,
            AdapterExperienceDetailsBinding experience, AdapterAdditionalSpecializationBinding additionalSpec,
            AdapterTopEducationBinding qualification) {
        super(bindingComponent, root, buttonLayout, education, experience, additionalSpec, qualification);
    }

    // Clears the dirty flags and forwards to each included layout.
    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the children run. A child change that arrives
        // during forwarding therefore sets a new bit and stays pending instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings, in the same order the other
        // forwarding methods use.
        executeBindingsOn(qualification);
        executeBindingsOn(experience);
        executeBindingsOn(education);
        executeBindingsOn(additionalSpec);
        executeBindingsOn(buttonLayout);
    }

    // Reports whether this binding or any included layout is still dirty.
    @Override
    public final boolean hasPendingBindings() {
        // The own flags are checked first under the lock. Each child is then asked in turn, and
        // the first dirty one ends the search with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (qualification.hasPendingBindings()) {
            return true;
        }
        if (experience.hasPendingBindings()) {
            return true;
        }
        if (education.hasPendingBindings()) {
            return true;
        }
        if (additionalSpec.hasPendingBindings()) {
            return true;
        }
        if (buttonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included layouts, and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any child bits. Each child is then
                // invalidated directly, and hasPendingBindings asks the children themselves.
                mDirtyFlags = 0x20L;
        }
        qualification.invalidateAll();
        experience.invalidateAll();
        education.invalidateAll();
        additionalSpec.invalidateAll();
        buttonLayout.invalidateAll();
        // Requested only after every child has been marked dirty.
        requestRebind();
    }

    /**
     * Each included binding receives the same lifecycle owner as the parent, so the whole tree
     * shares one owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        qualification.setLifecycleOwner(lifecycleOwner);
        experience.setLifecycleOwner(lifecycleOwner);
        education.setLifecycleOwner(lifecycleOwner);
        additionalSpec.setLifecycleOwner(lifecycleOwner);
        buttonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids do not follow field declaration order: 0 is buttonLayout, 1 qualification,
        // 2 experience, 3 education and 4 additionalSpec, matching bits 0x1 to 0x10. Any id
        // outside 0 to 4 falls through to false.
        switch (localFieldId) {
            case 0 : {
                AdapterBottomButtonBinding changedButtonLayout = (AdapterBottomButtonBinding) object;
                return onFieldChangeButtonLayout(fieldId);
            }
            case 1 : {
                AdapterTopEducationBinding changedQualification = (AdapterTopEducationBinding) object;
                return onFieldChangeQualification(fieldId);
            }
            case 2 : {
                AdapterExperienceDetailsBinding changedExperience = (AdapterExperienceDetailsBinding) object;
                return onFieldChangeExperience(fieldId);
            }
            case 3 : {
                AdapterEducationDetailBinding changedEducation = (AdapterEducationDetailBinding) object;
                return onFieldChangeEducation(fieldId);
            }
            case 4 : {
                AdapterAdditionalSpecializationBinding changedAdditionalSpec = (AdapterAdditionalSpecializationBinding) object;
                // Only fieldId 0 is acted on; any other id returns false and leaves the flags
                // unchanged. The same rule holds in each helper below.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Each helper ORs in its child's bit inside the lock and returns true from within it; the lock
     * is released on return. For example, flags of 0x0 become 0x1 here, and a qualification change
     * turns 0x1 into 0x3.
     */
    public final boolean onFieldChangeButtonLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onFieldChangeQualification(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onFieldChangeExperience(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onFieldChangeEducation(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): buttonLayout
        flag 1 (0x2L): qualification
        flag 2 (0x4L): experience
        flag 3 (0x8L): education
        flag 4 (0x10L): additionalSpec
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as set without storing it; the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
