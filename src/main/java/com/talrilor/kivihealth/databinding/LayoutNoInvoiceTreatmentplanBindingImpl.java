/*
 * Concrete binding for the blank-state layout. It fills a two-slot array from the view tree,
 * passes slot 1 as the label text view and keeps only a dirty flag, because the layout binds no
 * variables.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutNoInvoiceTreatmentplanBindingImpl extends LayoutNoInvoiceTreatmentplanBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the label_blank_data view. Slot 0 is the root ConstraintLayout, which the
        // constructor reads as bindings[0].
        sViewsWithIds.put(R.id.label_blank_data, 1);
    }
    /**
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutNoInvoiceTreatmentplanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutNoInvoiceTreatmentplanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, then schedules the first bind with flag 0x1.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, although none is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
