/*
 * Binds the tests screen by forwarding a CheckRecyclerviewVisibility model into the included
 * prescription layout. setVisibilityModel stores the model and sets bit 0x2. executeBindings takes
 * and clears the flags, passes the model on when 0x2 or the full-refresh bit 0x4 is set, and then
 * always runs the include's own bindings. Invalidation, pending checks and the lifecycle owner are
 * shared with the include in the same way.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility;

public class FragmentTestsBindingImpl extends FragmentTestsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public long dirtyFlags;

    static {
        // Slot 1 contains the prescription include bound at index 2; a size of 3 covers slots 0 to
        // 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(1, new String[]{"layout_common_write_prescription"}, new int[]{2}, new int[]{R.layout.layout_common_write_prescription});
    }
    public FragmentTestsBindingImpl(DataBindingComponent encoreComponent, View view, CardView cardView
            , LayoutCommonWritePrescriptionBinding prescriptionBinding) {
        super(encoreComponent, view, cardView, prescriptionBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (prescriptionBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        prescriptionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        CheckRecyclerviewVisibility visibility = visibilityModel;
        // 0x6 is 0x2 | 0x4. After setVisibilityModel j is 0x2 and the model is forwarded. A change
        // in the include alone sets only 0x1, so the model is not sent again, but the include
        // still executes.
        if ((j & 0x6) != 0) {
            prescriptionBinding.setCheckRecyclerviewVisibility(visibility);
        }
        // Runs after the setter call so the include binds with the model just passed to it.
        executeBindingsOn(prescriptionBinding);
    }
    @Override
    public final boolean onFieldChange(int i, Object object, int i1) {
        switch (i) {
            case 0: {
                return onCommonWrtiePrescriptionChange((LayoutCommonWritePrescriptionBinding) object, i1);
            }
        }
        return false;
    }

    /**
     * Only property id 0, a whole-object change of the include, sets bit 0x1; other ids return
     * false.
     */
    private boolean onCommonWrtiePrescriptionChange(LayoutCommonWritePrescriptionBinding layoutCommonWritePrescriptionBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        prescriptionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setVisibilityModel(CheckRecyclerviewVisibility visibilityModel) {
        this.visibilityModel = visibilityModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.data == variableId) {
            setVisibilityModel((CheckRecyclerviewVisibility) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
