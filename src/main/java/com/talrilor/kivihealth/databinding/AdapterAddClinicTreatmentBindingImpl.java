/*
 * Completes the clinic-treatment binding with no data expressions, so the only state it tracks is
 * the pending-rebind flag.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterAddClinicTreatmentBindingImpl extends AdapterAddClinicTreatmentBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three ids with slots 1 to 3; the constructor receives its views directly and does not
        // read this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_procedure_name, 1);
        sViewsWithIds.put(R.id.checkbox_item, 2);
        sViewsWithIds.put(R.id.view_line, 3);
    }

    public AdapterAddClinicTreatmentBindingImpl(DataBindingComponent bindingComponent, View root, CheckBox checkBox,
            TextView textProcedureName, View viewLine) {
        super(bindingComponent, root, checkBox, textProcedureName, viewLine);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single full-refresh bit keeps hasPendingBindings true until executeBindings
                // clears it.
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
        // No variables are observed, so no field change ever needs a rebind.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views; the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id reports true, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
