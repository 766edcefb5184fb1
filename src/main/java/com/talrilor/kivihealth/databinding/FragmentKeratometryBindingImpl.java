/*
 * Shows or hides the two cards and turns their expand icons from the start and end values of a
 * SegmentBaseObserver. Setting the observer registers it at local slot 0, sets dirty bit 0x1 and
 * requests a rebind. Change events from the observer come back through onFieldChange, which turns
 * them into more dirty bits. executeBindings takes and clears the bits under the lock, derives a
 * visibility flag and a 0 or 180 degree rotation for each side, and applies only the sides whose
 * bits are set: end drives the right card and icon, start drives the left.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.BindingAdapterClass;
import com.talrilor.kivihealth.ui.ehr.pad.SegmentBaseObserver;

public class FragmentKeratometryBindingImpl extends FragmentKeratometryBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.cardViewRight, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_right_title, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.view_top_right, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.rightRecyclerView, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.cardViewLeft, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_left_title, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.view_top_left, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.leftRecyclerView, 12);
    }

    public FragmentKeratometryBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout cardViewRight, ConstraintLayout cardViewLeft, ImageView img_expand_right, RecyclerView rightRecyclerView, ImageView img_expand_left, RecyclerView leftRecyclerView, View view_top_right, View view_top_left) {
        super(bindingComponent, root, cardViewRight, cardViewLeft, img_expand_right, rightRecyclerView, img_expand_left, leftRecyclerView, view_top_right, view_top_left);
    }

    /**
     * Bit 0x8 lies in both the 0xb and 0xd masks, so a full invalidation makes executeBindings
     * refresh both sides.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Slot 0 here must match case 0 in onFieldChange. The bit is set under the lock because
     * executeBindings reads and clears it there, so a concurrent change is either picked up or
     * kept for the next pass.
     */
    @Override
    public final void setSegmentObserver(SegmentBaseObserver SegmentObserver) {
        updateRegistration(0, SegmentObserver);
        this.mSegmentObserver = SegmentObserver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSegmentObserver((SegmentBaseObserver) object, fieldId);
        }
        return false;
    }
    /**
     * The bit chosen decides which side repaints: 0x1 (field id 0) is in both masks, 0x2 only in
     * the 0xb start mask, and 0x4 only in the 0xd end mask. Returning false for any other id tells
     * the base class that no rebind is needed.
     */
    private boolean onChangeSegmentObserver(SegmentBaseObserver SegmentObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive during the rest of this pass
        // set fresh bits and schedule another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SegmentBaseObserver segmentObserver = mSegmentObserver;
        boolean segmentObserverStartVisible = false;
        int segmentObserverStartRotation = 0;
        boolean segmentObserverEndVisible = false;
        int segmentObserverEndRotation = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // Start side: a null observer reads as 0 rather than View.GONE, so with no
                // observer the left card shows and its icon turns 180 degrees.
                if ((dirtyFlags & 0xbL) != 0) {
                    // 8 is View.GONE
                    boolean segmentObserverStartGone = (segmentObserver != null ? segmentObserver.start : 0) == 8;

                    if((dirtyFlags & 0xbL) != 0) {
                        if(segmentObserverStartGone) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // Example: a start of 8 gives visible false and rotation 0, while a start of 0
                    // (View.VISIBLE) gives visible true and rotation 180.
                    segmentObserverStartVisible = !segmentObserverStartGone;
                    segmentObserverStartRotation = segmentObserverStartGone ? 0 : 180;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    // The end side uses the same rule for the right card and icon: an end of 8
                    // hides the card and leaves the icon at 0 degrees, and any other value shows
                    // it at 180.
                    boolean segmentObserverEndGone = (segmentObserver != null ? segmentObserver.end : 0) == 8;

                    if((dirtyFlags & 0xdL) != 0) {
                        if(segmentObserverEndGone) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                    segmentObserverEndVisible = !segmentObserverEndGone;
                    segmentObserverEndRotation = segmentObserverEndGone ? 0 : 180;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterClass.setVisible(this.cardViewRight, segmentObserverEndVisible);
            // View.setRotation exists only from API level 11, so on older platforms the icon stays
            // unrotated while the card visibility still updates.
            if(getBuildSdkInt() >= 11) {

                this.img_expand_right.setRotation((float)(segmentObserverEndRotation));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapterClass.setVisible(this.cardViewLeft, segmentObserverStartVisible);
            if(getBuildSdkInt() >= 11) {

                this.img_expand_left.setRotation((float)(segmentObserverStartRotation));
            }
        }
    }
    /**
     * Pending-change bits; every method here reads or writes them inside synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setSegmentObserver((SegmentBaseObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
