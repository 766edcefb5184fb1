/*
 * Concrete binding for the vaccination confirmation dialog, with no variables or expressions. Its
 * dirty flag only records that a rebind was requested, and running the bindings clears that flag.
 * Views keep whatever content callers set on them directly.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class VaccinationSureDialogBindingImpl extends VaccinationSureDialogBinding  {
    /**
     * Maps each layout view id to a slot index, 1 through 8, filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bindings that still have to be executed
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.layoutsure, 1);
        sViewsWithIds.put(R.id.tableRoot, 2);
        sViewsWithIds.put(R.id.doseNameText, 3);
        sViewsWithIds.put(R.id.vaccineNameText, 4);
        sViewsWithIds.put(R.id.batchNoText, 5);
        sViewsWithIds.put(R.id.administeredDateText, 6);
        sViewsWithIds.put(R.id.btnNo, 7);
        sViewsWithIds.put(R.id.btnYes, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only clears the flag that invalidateAll
            // sets.
            mDirtyFlags = 0L;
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
    public final void invalidateAll(){
        synchronized(this) {
            // Bit 1 is the only flag used here. It makes hasPendingBindings report true until the
            // next executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Every change returns false, because no observable field is ever registered.
            return false;
        }

    public VaccinationSureDialogBindingImpl(DataBindingComponent _bindingComponent, View _root, TextView administeredDateText, TextView batchNoText, Button btnNo, Button btnYes, TextView doseNameText, TextView vaccineNameText) {
        super(_bindingComponent, _root, administeredDateText, batchNoText, btnNo, btnYes, doseNameText, vaccineNameText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
