/*
 * Implements the drawer row binding, which has nothing to bind. Dirty bits only signal a requested
 * rebind, and executeBindings clears them without touching any view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterDrawerBindingImpl extends AdapterDrawerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.v_line, 2);
    }

    /**
     * Defaults to 0, and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until invalidateAll is called.
     */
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so changes are never handled.
        return false;
    }

    /**
     * Takes the title and divider views ready-made and passes them straight to the base class.
     */
    public AdapterDrawerBindingImpl(DataBindingComponent bindingComponent, View root, TextView textTitle, View vLine) {
        super(bindingComponent, root, textTitle, vLine);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and drops every variable.
        boolean variableSet = true;
        return variableSet;
    }
}
