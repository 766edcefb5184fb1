/*
 * Implements the invoice treatment plan item, whose layout declares no variables, so binding never
 * writes to its views and callers set them through the inherited fields. invalidateAll sets one
 * dirty bit and requests a pass, hasPendingBindings reports that bit, and executeBindings clears
 * it; all three touch the flag only inside the binding's lock.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class AdapterInvoiceTreatmentPlanItemBindingImpl extends AdapterInvoiceTreatmentPlanItemBinding {

    /**
     * Holds 29 layout ids mapped to slots 1 through 29, more than the fourteen views the
     * constructor receives.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_template_title, 1);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.image_arrow, 2);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.constraintExpandCollapse, 3);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.guideLine, 4);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.view_line, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.labelNotes, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_item, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.edit_item_name, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_quantity, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.edit_quantity, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_cost, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.edit_cost, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.barrier1, 13);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_discount, 14);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.cl_top_margin, 15);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.guideLine_top_margin, 16);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.edit_discount, 17);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.frameSpinner, 18);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.discount_spinner, 19);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textDiscountError, 20);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_gst, 21);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.cl_gst, 22);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.guideLine_gst, 23);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.edit_gst_margin, 24);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_percent, 25);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.frameLayout, 26);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_total, 27);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_total_amount, 28);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_remove, 29);
    }

    @Override
    public final void executeBindings() {
        // No expression is bound, so the pass does nothing but reset the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Flags start at 0, so this is false until invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is nothing finer to track.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AdapterInvoiceTreatmentPlanItemBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout expandCollapseLayout, AppCompatSpinner discountSpinner, EditText itemNameEdit,
            EditText quantityEdit, EditText costEdit, EditText discountEdit, EditText gstMarginEdit,
            ImageView arrowImage, TextView notesLabelText, TextView itemLabelText, TextView quantityLabelText,
            TextView costLabelText, TextView discountLabelText, View dividerView) {
        // Passes the fourteen views on in exactly the order the parent constructor expects.
        super(bindingComponent, root, expandCollapseLayout, discountSpinner, itemNameEdit, quantityEdit, costEdit,
                discountEdit, gstMarginEdit, arrowImage, notesLabelText, itemLabelText, quantityLabelText,
                costLabelText, discountLabelText, dividerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }
}
