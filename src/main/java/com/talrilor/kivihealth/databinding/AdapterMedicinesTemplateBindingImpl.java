/*
 * Implements the template row binding with nothing to bind. invalidateAll sets a single dirty bit,
 * executeBindings just clears it, and no variable or observable change is handled. The constructor
 * takes the views as given.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterMedicinesTemplateBindingImpl extends AdapterMedicinesTemplateBinding {

    /**
     * Maps five layout view ids to slot indexes 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutText, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.cbTemplate, 3);
        sViewsWithIds.put(R.id.medicinesLayout, 4);
        sViewsWithIds.put(R.id.viewSeparate, 5);
    }

    public long mDirtyFlags;

    public AdapterMedicinesTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView templateCheckbox, LinearLayout medicinesLayout, TextView nameText, View separatorView) {
        super(bindingComponent, root, templateCheckbox, medicinesLayout, nameText, separatorView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, so hasPendingBindings is true from invalidateAll until the
            // next executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no field change to act on.
        return false;
    }
    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set and stores nothing, so setting an unknown variable
        // raises no error.
        boolean variableSet = true;
        return variableSet;
    }
}
