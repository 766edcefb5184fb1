/*
 * Shows or hides the left and right panels and rotates their arrows based on the start and end
 * values of a SegmentBaseObserver. A change to start or end arrives through onFieldChange and sets
 * its bit in mDirtyFlags. The next executeBindings pass then updates only that side: start drives
 * the right panel and end drives the left. Unlike bindings built with mapBindings, this one
 * receives its views already resolved in the constructor.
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

public class FragmentRetinaBindingImpl extends FragmentRetinaBinding  {

    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits: 1 observer replaced or wholly changed, 2 field 257 (start), 4 field 251 (end), 8 full
     * rebind. The default of 0 means nothing is pending until a setter or invalidateAll runs.
     */
    public long mDirtyFlags;

    public FragmentRetinaBindingImpl(DataBindingComponent component, View view, ConstraintLayout layout,
            ConstraintLayout layout1, ImageView view1, RecyclerView view2, ImageView view3, RecyclerView view4,
            View view5, View view6) {
        super(component, view, layout, layout1, view1, view2, view3, view4, view5, view6);
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SegmentBaseObserver localObserver = this.mObserver;
        boolean observerEndNot8 = false;
        boolean observerStartNot8;
        int startRotation;
        int endRotation;

        if ((localDirtyFlags & 15L) != 0L) {
            // 11 = 8 + 2 + 1, so start is reread for a full rebind, a new observer, or field 257.
            long startDirtyFlags = localDirtyFlags & 11L;
            if (startDirtyFlags != 0L) {
                // read observer.start == 8
                boolean observerStartInt8 = (localObserver != null ? localObserver.start : 0) == 8;
                if (startDirtyFlags != 0L) {
                    localDirtyFlags |= observerStartInt8 ? 640L : 320L;
                }
                observerStartNot8 = !observerStartInt8;
                // For example, start == 8 hides the right panel and leaves its arrow at 0 degrees;
                // any other value shows the panel and turns the arrow 180.
                startRotation = observerStartInt8 ? 0 : 180;
            } else {
                startRotation = 0;
                observerStartNot8 = false;
            }
            // 13 = 8 + 4 + 1, so end is reread for a full rebind, a new observer, or field 251.
            long endDirtyFlags = localDirtyFlags & 13L;
            if (endDirtyFlags != 0L) {
                // read observer.end == 8
                boolean observerEndInt8 = (localObserver != null ? localObserver.end : 0) == 8;
                if (endDirtyFlags != 0L) {
                    localDirtyFlags |= observerEndInt8 ? 2080L : 1040L;
                }
                observerEndNot8 = !observerEndInt8;
                endRotation = observerEndInt8 ? 0 : 180;
            } else {
                // These values are only defaults: the left side is updated below only when mask 13
                // matched, which means this branch was not taken.
                endRotation = 0;
            }
        } else {
            endRotation = 0;
            startRotation = 0;
            observerStartNot8 = false;
        }

        if ((localDirtyFlags & 13L) != 0L) {
            BindingAdapterClass.setVisible(this.leftPanel, observerEndNot8);
            // setRotation exists from API 11, hence the version check.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                this.leftArrow.setRotation(endRotation);
            }
        }
        // For example, if only field 257 changed (bit 2), this block runs while the left side
        // stays as it was.
        if ((localDirtyFlags & 11L) != 0L) {
            BindingAdapterClass.setVisible(this.rightPanel, observerStartNot8);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                this.rightArrow.setRotation(startRotation);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 alone matches both masks, so both sides are refreshed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObserver((SegmentBaseObserver) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObserver(SegmentBaseObserver Observer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 257) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 251) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setObserver(SegmentBaseObserver observerValue) {
        // Slot 0 ties the observer's notifications to onChangeObserver.
        updateRegistration(0, observerValue);
        this.mObserver = observerValue;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.cardViewRight, 5);
        VIEW_IDS.put(R.id.text_right_title, 6);
        VIEW_IDS.put(R.id.view_top_right, 7);
        VIEW_IDS.put(R.id.rightRecyclerView, 8);
        VIEW_IDS.put(R.id.cardViewLeft, 9);
        VIEW_IDS.put(R.id.text_left_title, 10);
        VIEW_IDS.put(R.id.view_top_left, 11);
        VIEW_IDS.put(R.id.leftRecyclerView, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts the observer under BR.observable; any other id returns false.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObserver((SegmentBaseObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
