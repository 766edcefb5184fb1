/*
 * Binding for the vaccination shift dialog with no variables or expressions. The constructor
 * forwards the given buttons, EditText and root layout to VaccinationShiftDialogBinding, and
 * executeBindings only resets mDirtyFlags. The flags start at zero, so hasPendingBindings is false
 * until invalidateAll sets 0x1 and requests a rebind.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class VaccinationShiftDialogBindingImpl extends VaccinationShiftDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout ids keyed to binding-array slots 1 to 8. guideLine at slot 6 and guideline at
        // slot 8 are distinct ids that differ only in case.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textUpgrade, 1);
        sViewsWithIds.put(R.id.textBy, 2);
        sViewsWithIds.put(R.id.noDaysText, 3);
        sViewsWithIds.put(R.id.lasttext, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.guideLine, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * There are no observable fields, so change events are ignored and return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public VaccinationShiftDialogBindingImpl(DataBindingComponent bindingComponent, View root, Button cancelButton,
            Button okButton, EditText daysEdit, ConstraintLayout rootLayout) {
        super(bindingComponent, root, cancelButton, okButton, daysEdit, rootLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
