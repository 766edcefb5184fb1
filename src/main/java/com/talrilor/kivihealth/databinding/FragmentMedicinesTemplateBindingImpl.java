/*
 * Concrete binding for the medicine-template screen that observes nothing and evaluates no
 * expressions. invalidateAll sets the one dirty bit and asks for a rebind, hasPendingBindings
 * reports whether that bit is set, and executeBindings resets it without updating any view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentMedicinesTemplateBindingImpl extends FragmentMedicinesTemplateBinding  {

    /**
     * Assigns slots 1 to 9 in layout order. Container ids layoutSearch, rlsearch and rlLang have
     * slots but no matching field, and the list ends at slot 9 because there is no add button.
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
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.recyclerView, 9);
    }
    /**
     * Guarded by synchronized(this) on every read and write, since invalidation and rebinding may
     * run on different threads.
     */
    public long mDirtyFlags;

    public FragmentMedicinesTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
            ToggleButton audioRecord, ProgressBar pBarSearch, RecyclerView recyclerView,
            EditText searchedt, Spinner spnLang, TextView tvNodata) {
        super(bindingComponent, root, audioRecord, pBarSearch, recyclerView, searchedt, spnLang, tvNodata);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Answers true for any variable id without storing the value, as this class defines no
        // variable fields.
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
