/*
 * Binds the edit-profile pictures layout without any binding expressions. Its constructor passes
 * the views it receives up to the superclass, and the class keeps only a dirty flag for the
 * ViewDataBinding rebind cycle. invalidateAll marks the binding dirty and asks for a rebind,
 * hasPendingBindings reports the flag, and executeBindings clears it without touching any view.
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

public class LayoutEditProfilePicturesBindingImpl extends LayoutEditProfilePicturesBinding {

    /**
     * Static and filled once when the class loads, so every instance shares one table that maps
     * eight view ids to slot indices 1 through 8 in layout order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_no_images_placeholder, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.text_short_video, 3);
        sViewsWithIds.put(R.id.text_short_video_desc, 4);
        sViewsWithIds.put(R.id.tv_get_started_pictures, 5);
        sViewsWithIds.put(R.id.recyclerViewPictures, 6);
        sViewsWithIds.put(R.id.tv_pictures, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    /**
     * A non-zero value means a rebind is pending; within this class it is read and written only
     * inside synchronized(this).
     */
    public long mDirtyFlags;

    public LayoutEditProfilePicturesBindingImpl(View root, TextView titleView,
                                                CardView cardView, ConstraintLayout placeholderLayout,
                                                ConstraintLayout contentLayout, DataBindingComponent bindingComponent,
                                                RecyclerView rView) {
        super(root, titleView, cardView, placeholderLayout, contentLayout, bindingComponent, rView);
    }
    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int localFieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // requestRebind is called after the lock is released, and by then hasPendingBindings
        // already sees the flag set to 1.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole bind step. After invalidateAll sets 1, hasPendingBindings
            // answers true until this runs and false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }
}
