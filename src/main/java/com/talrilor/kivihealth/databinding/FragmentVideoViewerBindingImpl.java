/*
 * Concrete binding for the video viewer layout that forwards its four views to the abstract base
 * and binds no data. invalidateAll sets a single dirty bit and schedules a rebind. executeBindings
 * only clears that bit, so hasPendingBindings goes from true to false after each pass and no view
 * is changed.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.talrilor.kividoctors.R;

public class FragmentVideoViewerBindingImpl extends FragmentVideoViewerBinding  {

    /**
     * Keys are layout view IDs and values are the indices 1 to 3; the root layout is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_viewer, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
    }

    public FragmentVideoViewerBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView cancelButton, ImageView saveButton, PlayerView videoPlayer, ConstraintLayout rootLayout) {
        super(bindingComponent, root, cancelButton, saveButton, videoPlayer, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with the one bit this class uses.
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
            // No view is written here; clearing the bit is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable ID and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
