/*
 * Runs the bare rebind cycle for the clinic settings binding: invalidateAll marks a pending rebind
 * and requests it, and executeBindings clears the mark, since nothing is bound.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class ActivityClinicSettingsNavBindingImpl extends ActivityClinicSettingsNavBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Records slots for the toolbar and the fragment container; the constructor takes the
        // toolbar directly instead of reading this map.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.fragment_container, 2);
    }

    public ActivityClinicSettingsNavBindingImpl(DataBindingComponent dataBindingComponent, View view, Toolbar toolbar) {
        super(dataBindingComponent, view, toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 1 where the other bindings use 2; only nonzero matters, since
            // hasPendingBindings tests against 0 and executeBindings reads no bits.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
