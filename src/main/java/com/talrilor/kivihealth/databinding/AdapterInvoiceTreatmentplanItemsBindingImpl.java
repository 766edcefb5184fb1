/*
 * Implements the treatment plan entry, which declares no variables, so a pass clears the dirty
 * flag and leaves the card, checkbox and text untouched. invalidateAll raises the flag and
 * requests a pass, hasPendingBindings checks it, and every access to the flag holds the binding's
 * lock.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterInvoiceTreatmentplanItemsBindingImpl extends AdapterInvoiceTreatmentplanItemsBinding {

    /**
     * Five layout ids mapped to slots 1 through 5, written once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.cardview_invoice, 1);
        sViewsWithIds.put(R.id.cl_checkbox, 2);
        sViewsWithIds.put(R.id.text_treatment_name, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.itemView, 5);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so this only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AdapterInvoiceTreatmentplanItemsBindingImpl(DataBindingComponent bindingComponent, View root,
            CardView cardView, CheckBox checkBox, LinearLayout itemLayout, TextView treatmentNameText) {
        super(bindingComponent, root, cardView, checkBox, itemLayout, treatmentNameText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims success for any id though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
