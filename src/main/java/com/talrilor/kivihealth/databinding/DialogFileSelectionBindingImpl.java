/*
 * Concrete file-selection binding that takes its views ready-made through the constructor and
 * binds no variables, so each rebind only clears the single dirty bit set by invalidateAll.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class DialogFileSelectionBindingImpl extends DialogFileSelectionBinding  {

    /**
     * Pairs the three option views' layout ids with slots 1 to 3; built once at class load and
     * shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera, 1);
        sViewsWithIds.put(R.id.gallery, 2);
        sViewsWithIds.put(R.id.pdf, 3);
    }

    public long mDirtyFlags;

    public DialogFileSelectionBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout cameraLayout
            , LinearLayout galleryLayout
            , LinearLayout pdfLayout
            , ConstraintLayout rootLayout
            ) {
        super(bindingComponent, root, cameraLayout, galleryLayout, pdfLayout, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to bind selectively; it keeps
                // hasPendingBindings true until the next executeBindings.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; true is returned whatever the id.
        boolean variableSet = true;
        return variableSet;
    }
}
