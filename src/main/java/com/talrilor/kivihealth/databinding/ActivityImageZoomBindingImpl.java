/*
 * Concrete binding for the image-zoom layout. Without variables, its methods only raise, clear and
 * test a pending-rebind flag under this object's lock.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.view.touchview.TouchImageView;

public class ActivityImageZoomBindingImpl extends ActivityImageZoomBinding  {

    /**
     * image_preview takes slot 1 and imgClose takes slot 2, matching the order of the base
     * constructor's view parameters.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_preview, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
    }
    public long mDirtyFlags;

    /**
     * Resets the flags, so a later hasPendingBindings call returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses 2 as the pending marker. Any nonzero value makes hasPendingBindings return true until
     * executeBindings runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Always false because this binding registers no observable fields.
     */
    @Override
    public final boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        boolean variableSet = true;
        {
            variableSet= false;
        }
        return variableSet;
    }

    public ActivityImageZoomBindingImpl(DataBindingComponent bindingComponent, View root, TouchImageView imagePreview,
            ImageView closeImage) {
        super(bindingComponent, root, imagePreview, closeImage);
    }

    /**
     * Accepts any variable id by returning true, without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
