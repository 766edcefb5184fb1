/*
 * Binding for the add-test row, with no variables or expressions. invalidateAll marks the single
 * flag and requests a rebind. executeBindings just clears it, so hasPendingBindings becomes false
 * again. onFieldChange always reports that nothing changed.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AddTestAdapterBindingImpl extends AddTestAdapterBinding {

    /**
     * Maps the test-name text and cross icon ids to slot indices 1 and 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_testName, 1);
        sViewsWithIds.put(R.id.image_cross, 2);
    }

    public AddTestAdapterBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageCross,
            TextView textTestName) {
        super(bindingComponent, root, imageCross, textTestName);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // The single flag means "rebind everything", though there is nothing to bind.
                mDirtyFlags = 0x1L;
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
        // No observable is registered here, so every call returns false.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set while nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
