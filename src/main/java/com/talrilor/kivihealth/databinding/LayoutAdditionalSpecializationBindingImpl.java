/*
 * Concrete binding for the specialization row that binds no variables. The views come in through
 * the constructor and go straight to the superclass. The flag methods only track whether a bind
 * was requested. sViewsWithIds puts six ids in slots 1 to 6, including specializationImage, which
 * has no field.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutAdditionalSpecializationBindingImpl extends LayoutAdditionalSpecializationBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.specializationView, 1);
        sViewsWithIds.put(R.id.selectSpecializationLayout, 2);
        sViewsWithIds.put(R.id.specializationImage, 3);
        sViewsWithIds.put(R.id.specializationSpinner, 4);
        sViewsWithIds.put(R.id.textAddSpecialization, 5);
        sViewsWithIds.put(R.id.textRemoveSpecialization, 6);
    }

    /**
     * mDirtyFlags starts at 0 here, so hasPendingBindings is false until invalidateAll runs.
     */
    public LayoutAdditionalSpecializationBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout selectSpecializationLayout, AppCompatSpinner specializationSpinner,
            View specializationView, TextView textAddSpecialization, TextView textRemoveSpecialization) {
        super(bindingComponent, root, selectSpecializationLayout, specializationSpinner, specializationView,
                textAddSpecialization, textRemoveSpecialization);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; invalidateAll sets it and then schedules a bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables, every field change is rejected.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Binding consists only of clearing the flag, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
