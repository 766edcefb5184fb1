/*
 * Forwards the visibility variable to the included write-prescription layout and keeps that nested
 * binding in step with this one. setVisibility stores the value and sets bit 0x2. invalidateAll
 * sets 0x4 and invalidates the child too. executeBindings pushes the value down when either bit is
 * set, then runs the child's own pending bindings. hasPendingBindings, invalidateAll and
 * setLifecycleOwner all reach into the child, so its state counts as part of this binding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility;

public class FragmentAdvicesBindingImpl extends FragmentAdvicesBinding  {

    /**
     * Describes a 3-slot bindings array that holds the include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public long mDirtyFlags;
    static {
        // The include sits inside view slot 1, and its binding, inflated from the
        // write-prescription layout, takes slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_common_write_prescription"}, new int[] {2}, new int[] {R.layout.layout_common_write_prescription});
    }

    public FragmentAdvicesBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView, LayoutCommonWritePrescriptionBinding prescriptionLayout) {
        super(bindingComponent, root, cardView, prescriptionLayout);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CheckRecyclerviewVisibility visibility = mVisibility;
        // 0x6 = 0x2 | 0x4, so either a new visibility value or a full invalidation passes the
        // value down; bit 0x1 alone does not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.prescriptionLayout.setCheckRecyclerviewVisibility(visibility);
        }
        // Runs regardless of the flags, so pending changes inside the child are applied in the
        // same pass.
        executeBindingsOn(prescriptionLayout);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well keeps a full rebind from leaving the child's views stale.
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
        // Pending work in the child counts as pending here.
        if (prescriptionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrescriptionLayout((LayoutCommonWritePrescriptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrescriptionLayout(LayoutCommonWritePrescriptionBinding PrescriptionLayout, int fieldId) {
        // Only field id 0 from the child is tracked, and it sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        prescriptionLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void setVisibility(CheckRecyclerviewVisibility Visibility) {
        // No updateRegistration is made for this value, so changes inside the object itself do not
        // trigger a rebind here.
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The variable is accepted under the data id.
        if (com.talrilor.kividoctors.BR.data == variableId) {
            setVisibility((CheckRecyclerviewVisibility) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
