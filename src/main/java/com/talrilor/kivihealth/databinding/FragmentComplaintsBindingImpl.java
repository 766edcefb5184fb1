/*
 * Connects the complaints screen to its included write-prescription layout. The visibility
 * variable set here is handed to the included binding during executeBindings. Invalidation,
 * pending checks, the lifecycle owner and binding passes are all passed through as well, so both
 * bindings update together. Flag bits: 0x1 means the included binding reported a change, 0x2 means
 * the variable was replaced, and 0x4 means full invalidation.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility;

public class FragmentComplaintsBindingImpl extends FragmentComplaintsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The layout has three view slots; the include sits in the group at slot 1, and its root
        // takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_write_prescription"},
            new int[] {2},
            new int[] {R.layout.layout_common_write_prescription});
    }
    public long mDirtyFlags;

    public FragmentComplaintsBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutCommonWritePrescriptionBinding writePrescriptionBinding) {
        super(bindingComponent, root, writePrescriptionBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside the 0x6 mask in executeBindings, so the variable is pushed
            // again after invalidation; the included binding is invalidated as well.
            this.mDirtyFlags = 4L;
        }
        writePrescriptionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding's own flags are
        // zero.
        if (writePrescriptionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWritePrescriptionBinding((LayoutCommonWritePrescriptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWritePrescriptionBinding(LayoutCommonWritePrescriptionBinding object, int fieldId) {
        // Field id 0 marks the included binding as changed. Bit 0x1 lies outside the 0x6 mask, so
        // it does not push the variable again.
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setRecyclerviewVisibility(CheckRecyclerviewVisibility RecyclerviewVisibility) {
        // No registration is made, so changes inside the visibility object never reach
        // onFieldChange; only calling this setter again marks the binding dirty.
        this.mRecyclerviewVisibility = RecyclerviewVisibility;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding under the same lifecycle owner as this one.
        this.writePrescriptionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckRecyclerviewVisibility recyclerviewVisibility = mRecyclerviewVisibility;

        // Example: after setRecyclerviewVisibility the flags are 0x2, and 0x2 & 0x6 is nonzero, so
        // the value, possibly null, is handed to the included binding. With flags of 0x1 alone
        // this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.writePrescriptionBinding.setCheckRecyclerviewVisibility(recyclerviewVisibility);
        }
        // Runs after the variable is handed down, so the included layout binds with the new value
        // in the same pass.
        executeBindingsOn(writePrescriptionBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The id checked is BR.data, not one named after the setter; any other id returns false.
        if (com.talrilor.kividoctors.BR.data == variableId) {
            setRecyclerviewVisibility((CheckRecyclerviewVisibility) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
