/*
 * Binding for a complaint row with no variables or expressions. The constructor forwards the views
 * it is given unchanged, so a rebind only clears mDirtyFlags. The flags start at zero and the
 * constructor never calls invalidateAll, so hasPendingBindings stays false until invalidateAll
 * sets 0x1.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class RowComplaintsBindingImpl extends RowComplaintsBinding {

    /**
     * Layout ids keyed to binding-array slots 1 to 6, covering the title, severity, duration,
     * delete image, barrier1 and view1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_severity, 2);
        sViewsWithIds.put(R.id.text_duration, 3);
        sViewsWithIds.put(R.id.image_delete, 4);
        sViewsWithIds.put(R.id.barrier1, 5);
        sViewsWithIds.put(R.id.view1, 6);
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The argument order must match RowComplaintsBinding's, which puts the binding component last.
     */
    public RowComplaintsBindingImpl(View root, View divider, ImageView deleteIcon, TextView titleText,
            TextView severityText, TextView durationText, DataBindingComponent bindingComponent) {
        super(root, divider, deleteIcon, titleText, severityText, durationText, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
