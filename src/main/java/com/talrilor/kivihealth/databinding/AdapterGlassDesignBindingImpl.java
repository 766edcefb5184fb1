/*
 * Drives one visibility value from a GlassBaseObserver onto four views of the glass row: the top
 * icon, the spacer and both dividers. setObserver and the observer's property callbacks set dirty
 * bits, and requestRebind schedules executeBindings. That pass reads getVisibility once and
 * applies it to all four views whenever any bit is set.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kivihealth.ui.timeline.GlassBaseObserver;

public class AdapterGlassDesignBindingImpl extends AdapterGlassDesignBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x1 stands for the observer object, 0x2 for its one tracked property, and 0x4 for a full
     * refresh.
     */
    public long mDirtyFlags;

    static {
        // Maps eleven view ids to slot indices 5 through 15.
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.barr_line11, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.card_cbMain, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_doctor_name, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.image_option_icon, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.glassMainLayout, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_right_label, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.rightEyeView, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.view_right_divide4, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_left_labels, 13);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.leftEyeView, 14);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_upload_time, 15);
    }

    public AdapterGlassDesignBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView topIcon, ImageView bottomIcon, LinearLayout leftEyeLayout,
            LinearLayout rightEyeLayout, Space spacer, TextView leftLabel, TextView rightLabel,
            View rightDivider, View barrierLine, View leftDivider) {
        super(bindingComponent, root, topIcon, bottomIcon, leftEyeLayout, rightEyeLayout, spacer, leftLabel,
                rightLabel, rightDivider, barrierLine, leftDivider);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, registered by setObserver, is tracked.
        if (localFieldId != 0) {
            return false;
        }
        // Id 0 sets 0x1 and id 631 sets 0x2. Any other property id returns false, so a change to
        // it never triggers a pass.
        GlassBaseObserver observer = (GlassBaseObserver) object;
        // Mark the dirty bit of the property that changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        } else {
            if (fieldId != 631) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int observerVisibility = 0;
        synchronized(this) {
            // Read and cleared in one locked step, so a change arriving mid-pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GlassBaseObserver observer = mObserver;

        // Mask 0x7 covers every bit, so any pending change leads to a read. With no observer the
        // value stays 0, which is View.VISIBLE, so all four views are shown.
        if ((dirtyFlags & 0x7L) != 0 && observer != null) {
            observerVisibility = observer.getVisibility();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All four views get the same value, so they are always shown or hidden together.
            this.topIcon.setVisibility(observerVisibility);
            this.spacer.setVisibility(observerVisibility);
            this.rightDivider.setVisibility(observerVisibility);
            this.leftDivider.setVisibility(observerVisibility);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier bits are dropped; 0x4 alone still passes
            // the 0x7 test.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setObserver(GlassBaseObserver observer) {
        // Moves the slot-0 listener to the new observer so its callbacks reach onFieldChange.
        updateRegistration(0, observer);
        this.mObserver = observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under id 453 before the pass is scheduled.
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observable id is accepted. Other ids return false and leave the binding
        // unchanged.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObserver((GlassBaseObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
