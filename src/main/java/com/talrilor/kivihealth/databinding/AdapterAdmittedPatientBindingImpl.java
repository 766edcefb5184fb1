/*
 * Builds the admitted-patient row binding from an inflated root. mapBindings collects the
 * id-bearing views into an array, the private constructor hands selected entries to the base
 * class, and the root is tagged with this binding. No expressions are bound, so executeBindings
 * only clears the pending flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterAdmittedPatientBindingImpl extends AdapterAdmittedPatientBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true from construction.
     * invalidateAll in the constructor then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Twenty-one ids map to indexes 1 to 21, and the root takes index 0, which is why
        // mapBindings is asked for 22 slots. Adding a view means extending both this table and
        // that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.view1, 1);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.ivIcon, 2);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.view2, 3);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.barr_line1, 4);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.cardView, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tvPatient, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tvIpdno, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.barr_line3, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.view_line1, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_admitted_on_label, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tvAdmittedDate, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.barr_line4, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_consulting_by_label, 13);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tvDoctorName, 14);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.barr_line5, 15);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tvOccupied, 16);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tvCaseid, 17);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.barr_line6, 18);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_discharge_label, 19);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tvDischargedate, 20);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.barr_line2, 21);
    }

    public AdapterAdmittedPatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    /**
     * Indexes 2, 4, 5, 8, 12, 15, 18 and 21 are filled by mapBindings but not passed on, so those
     * views get no field in this binding.
     */
    private AdapterAdmittedPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (View) bindings[1]
            , (View) bindings[3]
            , (View) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's tag so it can be looked up from the view later; the
        // root's own layout tag was cleared just before.
        setRootTag(root);
        // Schedules the first pass, which for this layout only resets the flags.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
