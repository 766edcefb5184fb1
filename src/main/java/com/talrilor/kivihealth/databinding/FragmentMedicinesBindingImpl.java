/*
 * Concrete binding for the medicines screen that observes nothing and evaluates no expressions.
 * Its only state is a dirty flag: invalidateAll raises it, hasPendingBindings reports it and
 * executeBindings lowers it. Callers invalidate, the base class schedules a rebind, and that
 * rebind just clears the flag again.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentMedicinesBindingImpl extends FragmentMedicinesBinding  {

    /**
     * Pairs each view id in the layout with a slot index from 1 to 10. Container ids such as
     * layoutSearch, rlsearch and rlLang get slots even though the base class keeps no field for
     * them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.layoutSearch, 1);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.rlsearch, 2);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.searchedt, 3);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.pBarSearch, 4);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.audioRecord, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.rlLang, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.spnLang, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tvNodata, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.btAddMedicine, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.recyclerViewMedicines, 10);
    }
    /**
     * Only bit 0x1 is ever used. It is read and written inside synchronized(this), so a thread
     * that invalidates and the thread that rebinds see the same value.
     */
    public long mDirtyFlags;

    public FragmentMedicinesBindingImpl(DataBindingComponent bindingComponent, View root,
            ToggleButton audioRecord, Button btAddMedicine, ProgressBar pBarSearch,
            RecyclerView recyclerViewMedicines, EditText searchedt, Spinner spnLang, TextView tvNodata) {
        super(bindingComponent, root, audioRecord, btAddMedicine, pBarSearch, recyclerViewMedicines,
                searchedt, spnLang, tvNodata);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because no other bit exists. The flag is raised
                // before requestRebind so that hasPendingBindings already answers true once the
                // rebind is scheduled.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted without storing anything, since this class has no
        // variable fields to fill.
        return true;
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
}
