/*
 * Binds the edit-profile videos layout with no binding expressions, mirroring the pictures binding
 * except for its own view ids. invalidateAll sets the dirty flag and requests a rebind,
 * hasPendingBindings reports whether the flag is non-zero, and executeBindings resets it without
 * setting any view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class LayoutEditProfileVideosBindingImpl extends LayoutEditProfileVideosBinding {

    /**
     * Built once in the static block and shared by all instances. It maps eight ids to indices 1
     * to 8, with the placeholder first and rvVideos last.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_no_video_placeholder, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.text_short_video, 3);
        sViewsWithIds.put(R.id.text_short_video_desc, 4);
        sViewsWithIds.put(R.id.tv_get_started_video, 5);
        sViewsWithIds.put(R.id.recyclerViewVideos, 6);
        sViewsWithIds.put(R.id.tv_videos, 7);
        sViewsWithIds.put(R.id.rvVideos, 8);
    }
    /**
     * Guarded by synchronized(this) in every method of this class; 0 means nothing is pending.
     */
    public long mDirtyFlags;

    public LayoutEditProfileVideosBindingImpl(View root, TextView titleView, CardView cardView,
                                              ConstraintLayout placeholderLayout, ConstraintLayout contentLayout, DataBindingComponent bindingComponent,
                                              RecyclerView rView) {
        super(root, titleView, cardView, placeholderLayout, contentLayout, bindingComponent, rView);
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int localFieldId) {
        // Returning false means no observed field change ever schedules a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // The rebind is requested outside the lock, so the lock is not held while it is scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Example: invalidateAll stores 1, so this returns true; once executeBindings stores
            // 0, it returns false.
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated here; resetting the flag is the only effect of a bind pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id by returning true and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
