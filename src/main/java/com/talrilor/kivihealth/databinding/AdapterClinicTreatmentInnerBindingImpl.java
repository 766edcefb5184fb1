/*
 * Concrete binding for this row. The constructor resolves the root and two id'd views and
 * schedules a first pass. Because no expressions are bound, executeBindings only clears the flags.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterClinicTreatmentInnerBindingImpl extends AdapterClinicTreatmentInnerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_line1, 1);
        sViewsWithIds.put(R.id.text_procedure_item, 2);
    }

    /**
     * All bits are set at first, so the row counts as pending until the constructor's
     * invalidateAll sets 0x1 and the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public AdapterClinicTreatmentInnerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AdapterClinicTreatmentInnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (text_procedure_item) becomes procedureText and slot 1 (view_line1) becomes
        // lineView, in the order the superclass expects.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
