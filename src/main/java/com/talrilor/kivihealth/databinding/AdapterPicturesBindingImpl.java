/*
 * Picture-tile binding implementation with a three-entry view-id table and a dirty-flag word.
 * invalidateAll sets the flag and executeBindings clears it; no variables are bound.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kividoctors.R;

public class AdapterPicturesBindingImpl extends AdapterPicturesBinding {

    /**
     * imageView, imageViewAdd and imageViewDelete map to 1, 2 and 3; the static block fills the
     * table once.
     */
    public static final SparseIntArray picturesViewIds;
    static {
        picturesViewIds = new SparseIntArray();
        picturesViewIds.put(R.id.imageView, 1);
        picturesViewIds.put(R.id.imageViewAdd, 2);
        picturesViewIds.put(R.id.imageViewDelete, 3);
    }

    public AdapterPicturesBindingImpl(DataBindingComponent bindingComponent, View root, ShapeableImageView imageView,
            ShapeableImageView imageViewAdd, ImageView imageViewDelete) {
        super(bindingComponent, root, imageView, imageViewAdd, imageViewDelete);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending for hasPendingBindings.
                mDirtyFlags = 1;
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
        // Clears the flag without writing to any of the three image views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every id; the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }
}
