/*
 * Shows or hides the left and right cards of the anterior screen and turns their arrows according
 * to the observer's start and end values. The start value drives the left card and arrow, and the
 * end value drives the right ones. A value of 8 hides the card and sets the arrow to 0 degrees;
 * any other value shows the card with the arrow at 180. Bits 0x2 and 0x4 mark changes of observer
 * properties 257 and 251, 0x1 a new observer and 0x8 a full invalidation, and each side has its
 * own mask, so only the affected side is redrawn.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.BindingAdapterClass;
import com.talrilor.kivihealth.ui.ehr.pad.SegmentBaseObserver;

public class FragmentAnteriorBindingImpl extends FragmentAnteriorBinding  {

    /**
     * Slots 5 to 12 hold views found by id; the lower slots are not in this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(R.id.cardViewRight, 5);
        sViewsWithIds.put(R.id.text_right_title, 6);
        sViewsWithIds.put(R.id.view_top_right, 7);
        sViewsWithIds.put(R.id.rightRecyclerView, 8);
        sViewsWithIds.put(R.id.cardViewLeft, 9);
        sViewsWithIds.put(R.id.text_left_title, 10);
        sViewsWithIds.put(R.id.view_top_left, 11);
        sViewsWithIds.put(R.id.leftRecyclerView, 12);
    }

    public FragmentAnteriorBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rightCardLayout,
            ConstraintLayout leftCardLayout, ImageView rightArrow, RecyclerView rightRecyclerView, ImageView leftArrow,
            RecyclerView leftRecyclerView, View topRightView, View topLeftView) {
        super(bindingComponent, root, rightCardLayout, leftCardLayout, rightArrow, rightRecyclerView, leftArrow,
                leftRecyclerView, topRightView, topLeftView);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SegmentBaseObserver observer = mObserver;
        // These defaults stand until the matching mask is hit, and they are only written to views
        // under that same mask.
        boolean startShown = false;
        int startRotation = 0;
        boolean endShown = false;
        int endRotation = 0;

        // 0xf is the union of both side masks.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb = 0x8 | 0x2 | 0x1, so a change of property 257 reaches the left side but not the
            // right.
            long startFlags = dirtyFlags & 0xbL;
            if (startFlags != 0) {
                // 8 is View.GONE
                boolean startGone = (observer != null ? observer.start : 0) == 8;
                if (startFlags != 0) {
                    dirtyFlags |= startGone ? 640L : 320L;
                }
                startShown = !startGone;
                // For example, start equal to 8 gives startShown false and a rotation of 0, while
                // start equal to 0 gives true and 180.
                startRotation = startGone ? 0 : 180;
            }
            // 0xd = 0x8 | 0x4 | 0x1, so a change of property 251 reaches only the right side.
            long endFlags = dirtyFlags & 0xdL;
            if (endFlags != 0) {
                boolean endGone = (observer != null ? observer.end : 0) == 8;
                if (endFlags != 0) {
                    dirtyFlags |= endGone ? 2080L : 1040L;
                }
                endShown = !endGone;
                endRotation = endGone ? 0 : 180;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterClass.setVisible(this.rightCardLayout, endShown);
            // setRotation is only called on API level 11 and up.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                this.rightArrow.setRotation(endRotation);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapterClass.setVisible(this.leftCardLayout, startShown);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                this.leftArrow.setRotation(startRotation);
            }
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both side masks, so a full invalidation redraws both cards.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((SegmentBaseObserver) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObserver(SegmentBaseObserver Observer, int fieldId) {
        // Id 0 means every property may have changed and marks the observer as replaced, which
        // redraws both sides; unknown ids return false.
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
    public final void setObserver(SegmentBaseObserver Observer) {
        // Moves the slot-0 change callbacks to the new observer.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The observer is accepted under the observable id; any other id returns false.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObserver((SegmentBaseObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
