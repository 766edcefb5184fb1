/*
 * Concrete full-screen preview binding that passes its image view and root layout to the base
 * class and binds no data. invalidateAll sets its single dirty bit and schedules a rebind, and
 * executeBindings clears that bit without changing any view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class ImageFullscreenPreviewBindingImpl extends ImageFullscreenPreviewBinding  {

    /**
     * Layout view IDs are paired with the indices 1 to 3; the root has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_preview, 1);
        sViewsWithIds.put(R.id.exitannotation, 2);
        sViewsWithIds.put(R.id.circular_loader, 3);
    }

    public ImageFullscreenPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView imageView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, imageView, rootLayout);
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
            // This is true only between an invalidateAll and the next executeBindings.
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
            // The flag is reset under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable ID is reported as set, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
