/*
 * Completes the invoice-footer binding with no data expressions, so its only state is the flag
 * that records a requested rebind.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterAddInvoiceFooterBindingImpl extends AdapterAddInvoiceFooterBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven ids with slots 1 to 7, including containers and a label that have no field on the
        // binding. The constructor takes its two views directly instead of reading this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewOverAllDiscount, 1);
        sViewsWithIds.put(R.id.label_overall_discount, 2);
        sViewsWithIds.put(R.id.cl_top_margin, 3);
        sViewsWithIds.put(R.id.guideLine_top_margin, 4);
        sViewsWithIds.put(R.id.editOverAllDiscount, 5);
        sViewsWithIds.put(R.id.frameSpinner, 6);
        sViewsWithIds.put(R.id.currency_spinner, 7);
    }

    public AdapterAddInvoiceFooterBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatSpinner currencySpinner, EditText overallDiscountEdit) {
        super(bindingComponent, root, currencySpinner, overallDiscountEdit);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It makes hasPendingBindings true, and requestRebind asks
                // for a binding pass.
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
        // With no observed variables there is never a field change to handle, and returning false
        // requests no rebind.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data, so the pass only resets the flag under the same lock.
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
        // No variables exist here, so every id is answered true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
