/*
 * Prescription-history binding implementation that holds a five-entry view-id table and a
 * dirty-flag word but writes no views. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it. setVariable reports success for any id.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterPrescriptionHistoryBindingImpl extends AdapterPrescriptionHistoryBinding {

    /**
     * Indices run 1 through 5; cl_checkbox is listed even though the base binding stores no field
     * for it.
     */
    public static final SparseIntArray prescriptionHistoryViewIds;
    static {
        prescriptionHistoryViewIds = new SparseIntArray();
        prescriptionHistoryViewIds.put(R.id.carView, 1);
        prescriptionHistoryViewIds.put(R.id.cl_checkbox, 2);
        prescriptionHistoryViewIds.put(R.id.tvDateTime, 3);
        prescriptionHistoryViewIds.put(R.id.checkbox, 4);
        prescriptionHistoryViewIds.put(R.id.tv_prescription_history, 5);
    }

    public AdapterPrescriptionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, CardView carView,
            CheckBox checkbox, TextView tvDateTime, TextView tvPrescriptionHistory) {
        super(bindingComponent, root, carView, checkbox, tvDateTime, tvPrescriptionHistory);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single flag value of 1 is enough, since this class never reads individual
                // bits.
                mDirtyFlags = 1;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset, so the checkbox keeps whatever state it had.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
