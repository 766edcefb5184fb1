/*
 * Concrete data binding for a video capture screen: it passes the nine views it receives straight
 * to the base class and binds no variables or observables. Its only state is one dirty bit.
 * invalidateAll sets that bit and schedules a rebind, and hasPendingBindings reports it.
 * executeBindings clears it without writing to any view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentVideoCaptureBindingImpl extends FragmentVideoCaptureBinding  {

    /**
     * Keys are layout view IDs and values are the indices 1 to 8 assigned to them; the root layout
     * has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.previewView, 1);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.img_flash, 2);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.video_counter_layout, 3);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.video_pbr, 4);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.video_counter, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.camera_button, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.capture_button, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.stop_button, 8);
    }

    public FragmentVideoCaptureBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView cameraButton, ImageView captureButton, ConstraintLayout container, ImageView flashButton,
            PreviewView previewView, ImageView stopButton, TextView videoCounter, LinearLayout videoCounterLayout,
            ProgressBar videoProgressBar) {
        super(bindingComponent, root, cameraButton, captureButton, container, flashButton, previewView, stopButton,
                videoCounter, videoCounterLayout, videoProgressBar);
    }

    @Override
    public final void invalidateAll() {
        // Every read and write of mDirtyFlags here holds this object's monitor, so the flag stays
        // consistent across the UI thread and any caller that invalidates.
        synchronized(this) {
                // This is plain assignment rather than OR, so any earlier value is replaced by the
                // one full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so the scheduling call does not run
        // while holding the monitor.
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
            // Clearing the bit is the whole bind step; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * A value of 0 means no rebind is pending; it starts at 0 by default.
     */
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any ID and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
