/*
 * Concrete thumbnail binding that forwards its three views to the base class and binds no data.
 * Its only state is one dirty bit: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching the views.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.view.SquareLayout;

public class GalleryThumbnailBindingImpl extends GalleryThumbnailBinding  {

    /**
     * View IDs are mapped to the indices 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgsquare, 1);
        sViewsWithIds.put(R.id.thumbnail, 2);
        sViewsWithIds.put(R.id.tv_tag, 3);
    }

    public GalleryThumbnailBindingImpl(DataBindingComponent bindingComponent, View root,
            SquareLayout squareLayout, ImageView imageView, TextView tagText) {
        super(bindingComponent, root, squareLayout, imageView, tagText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any earlier flag value is replaced rather than merged.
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

    // No observable fields are bound in this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all that binding does here, so hasPendingBindings stays false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any ID while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
