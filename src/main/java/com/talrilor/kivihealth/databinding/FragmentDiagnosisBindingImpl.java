/*
 * Binds the diagnosis screen by passing its visibility variable into the included prescription
 * layout binding. Setting the variable marks a dirty bit and requests a rebind; executeBindings
 * then hands the value down and runs the included binding's own pass. Invalidation, pending checks
 * and the lifecycle owner all reach the included binding too, so the two stay in step.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility;

public class FragmentDiagnosisBindingImpl extends FragmentDiagnosisBinding  {

    /**
     * Describes which included layouts this screen contains and where their bindings sit.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // In a binding array of three slots, the prescription layout's binding goes into slot 2
        // and is included inside the view at slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_write_prescription"},
            new int[] {2},
            new int[] {R.layout.layout_common_write_prescription});
    }

    public FragmentDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutCommonWritePrescriptionBinding prescriptionLayout) {
        super(bindingComponent, root, prescriptionLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for an included-binding change, 0x2 for the visibility variable
                // and 0x4 for a full invalidation. Assigning 0x4 replaces any earlier bits.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes the next pass redo its expressions, not only this
        // binding's.
        prescriptionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so a caller waiting on this binding sees the
        // child's changes.
        if (prescriptionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The value is stored before the dirty bit is set, so a pass that sees 0x2 also sees the new
     * value.
     */
    @Override
    public final void setVisibility(CheckRecyclerviewVisibility visibility) {
        this.mVisibility = visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that a property changed, with the id the framework
        // assigned.
        notifyPropertyChanged(96);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrescriptionLayout((LayoutCommonWritePrescriptionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change with field id 0 is treated as dirty; other field ids return
     * false, which leaves the parent untouched.
     */
    private boolean onChangePrescriptionLayout(LayoutCommonWritePrescriptionBinding PrescriptionLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a setVisibility that arrives during
        // the pass sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckRecyclerviewVisibility visibility = mVisibility;
        // The mask 0x6 picks out the variable and full-invalidation bits. For example, flags 0x2
        // after setVisibility pass the test, while flags 0x1 from a child change alone do not, and
        // the value is not re-sent.
        if ((dirtyFlags & 0x6L) != 0) {
            this.prescriptionLayout.setCheckRecyclerviewVisibility(visibility);
        }
        // Runs the child's binding pass on every call, whatever the flags, so its own pending
        // changes are applied.
        executeBindingsOn(prescriptionLayout);
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        prescriptionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The variable id named data is the one routed to setVisibility; a value of any other type
        // would throw ClassCastException there, and other ids return false.
        if (com.talrilor.kividoctors.BR.data == variableId) {
            setVisibility((CheckRecyclerviewVisibility) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
