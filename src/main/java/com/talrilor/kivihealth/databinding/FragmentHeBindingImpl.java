/*
 * Wraps a layout that includes layout_common_write_prescription and forwards a
 * CheckRecyclerviewVisibility value into that included binding. setVisibility records the value
 * and marks bit 0x2; executeBindings pushes it down when bit 0x2 or the full-rebind bit 0x4 is
 * set, then runs the child's own pending bindings on every pass. Pending-state checks,
 * invalidation and the lifecycle owner are passed through to the child as well.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility;

public class FragmentHeBindingImpl extends FragmentHeBinding  {

    /**
     * Sized for three binding slots; the included layout's binding goes into slot 2 and sits
     * inside the view in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_write_prescription"},
            new int[] {2},
            new int[] {R.layout.layout_common_write_prescription});
    }
    /**
     * Bit 0x1 marks a change reported by the included binding, 0x2 a new visibility value, and 0x4
     * a full rebind; all access is under synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the included binding counts too, so this stays true until the child has
        // also flushed.
        if (writePrescriptionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, which the 0x6 mask in executeBindings tests, and
                // invalidates the child too, so both sides rebind completely.
                mDirtyFlags = 4L;
        }
        writePrescriptionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setVisibility(CheckRecyclerviewVisibility Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding follow the same lifecycle as this one.
        writePrescriptionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWritePrescriptionBinding((com.talrilor.kivihealth.databinding.LayoutCommonWritePrescriptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWritePrescriptionBinding(LayoutCommonWritePrescriptionBinding WritePrescriptionBinding, int fieldId) {
        // Only property id 0 is handled, marking bit 0x1; any other id returns false and sets no
        // bit.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrilor.kivihealth.model.CheckRecyclerviewVisibility visibility = mVisibility;

        // visibility changed or full rebind
        if ((dirtyFlags & 0x6L) != 0) {
                    // Bit 0x1 alone, a change inside the child, does not re-send visibility; a
                    // null mVisibility is passed on unchanged as null.
                    writePrescriptionBinding.setCheckRecyclerviewVisibility(visibility);
        }
        // Runs the child's pending bindings on every pass, whichever bits were set, so child
        // changes are flushed along with this binding.
        executeBindingsOn(writePrescriptionBinding);
    }

    public FragmentHeBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutCommonWritePrescriptionBinding writePrescriptionBinding) {
        super(bindingComponent, root, writePrescriptionBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value given under BR.data is what reaches setVisibility; any other id returns false.
        if (com.talrilor.kividoctors.BR.data == variableId) {
            setVisibility((CheckRecyclerviewVisibility) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
