/*
 * Implements the procedure picker binding with no variables. It passes the views straight to the
 * parent, and executeBindings only resets the dirty flags.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentSelectProceduresBindingImpl extends FragmentSelectProceduresBinding  {

    /**
     * Slot 1 (the search container) and slot 5 (the not-found view) have no field in the parent
     * binding; the other four slots match its views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.toggle_audio_record, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.procedure_not_found, 5);
        sViewsWithIds.put(R.id.tvAddProcedure, 6);
    }

    public FragmentSelectProceduresBindingImpl(DataBindingComponent bindingComponent, View root, EditText searchEdit,
            RecyclerView recyclerView, ToggleButton audioToggle, TextView addProcedureText) {
        super(bindingComponent, root, searchEdit, recyclerView, audioToggle, addProcedureText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1. With no bound variable, any nonzero value just
                // marks a pending pass, which executeBindings clears.
                mDirtyFlags = 0x2L;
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
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
