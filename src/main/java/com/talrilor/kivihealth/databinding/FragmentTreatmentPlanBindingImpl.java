/*
 * Concrete binding for the treatment plan layout. It has no variables or expressions, so
 * executeBindings only clears the dirty flag and onFieldChange never reports a change.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentTreatmentPlanBindingImpl extends FragmentTreatmentPlanBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Maps the RecyclerView's layout id to slot 1 of a bindings array.
        VIEW_IDS.put(R.id.treatmentPlanRecyclerView, 1);
    }

    public long mDirtyFlags;

    public FragmentTreatmentPlanBindingImpl(DataBindingComponent sBindingComponent, View root, RecyclerView treatmentPlanList) {
        super(sBindingComponent, root, treatmentPlanList);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 makes hasPendingBindings report true until the next executeBindings clears
            // it; requestRebind then schedules that pass.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
