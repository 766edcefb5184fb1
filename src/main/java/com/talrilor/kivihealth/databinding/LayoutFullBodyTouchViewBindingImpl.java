/*
 * Concrete touch-view binding with no variables. A dirty-flag word guarded by the instance lock is
 * set by invalidateAll and cleared by executeBindings, and hasPendingBindings reports it. Its id
 * table lists the edit image, a hint text and a cancel button.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutFullBodyTouchViewBindingImpl extends LayoutFullBodyTouchViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editImgView, 1);
        sViewsWithIds.put(R.id.hintTv, 2);
        sViewsWithIds.put(R.id.cancelBtn, 3);
    }

    public LayoutFullBodyTouchViewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView editImage
        ) {
        super(bindingComponent, root
            , editImage
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 and then calling requestRebind schedules executeBindings, which
                // resets the flag to zero.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true whatever id is given, and stores nothing.
        return variableSet;
    }
}
