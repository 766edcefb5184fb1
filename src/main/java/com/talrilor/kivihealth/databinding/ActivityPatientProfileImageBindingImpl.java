/*
 * Completes the profile image binding, which has no variables and no expressions, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 * Views are passed straight into its constructor instead of being looked up here.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.view.touchview.TouchImageView;

public class ActivityPatientProfileImageBindingImpl extends ActivityPatientProfileImageBinding  {

    /**
     * Lists six view ids with slots 1 to 6; no method of this class reads the table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.thumbView, 3);
        sViewsWithIds.put(R.id.thumb_button_1, 4);
        sViewsWithIds.put(R.id.patientNameTv, 5);
        sViewsWithIds.put(R.id.expanded_image, 6);
    }
    /**
     * Stays 0 from construction until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    public ActivityPatientProfileImageBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout container, TouchImageView expandedImage, TextView patientNameText,
            ImageView thumbView, ConstraintLayout thumbLayout, Toolbar toolbar) {
        super(bindingComponent, root, container, expandedImage, patientNameText, thumbView, thumbLayout, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // No bindings exist to apply; clearing the flag is what makes hasPendingBindings return
        // false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
