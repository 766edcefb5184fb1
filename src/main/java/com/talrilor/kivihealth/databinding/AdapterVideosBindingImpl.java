/*
 * Provides the bookkeeping for the video tile but binds no data: views arrive ready-made through
 * the constructor, and a binding pass only clears pendingFlags.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kividoctors.R;

public class AdapterVideosBindingImpl extends AdapterVideosBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.imageViewAdd, 2);
        sViewsWithIds.put(R.id.imageViewDelete, 3);
    }

    public AdapterVideosBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            ShapeableImageView thumbnailImage, ImageView deleteImage) {
        // The constructor sets no flag, so hasPendingBindings stays false until invalidateAll is
        // called.
        super(bindingComponent, root, imageView, thumbnailImage, deleteImage);
    }
    /**
     * No view is written here; the pass just clears the bit set by invalidateAll, which makes
     * hasPendingBindings return false again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            pendingFlags = 0x1L;
        }
        super.requestRebind();
    }

    // dirty flag
    public long pendingFlags;

    /**
     * Returns true for any variable id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
