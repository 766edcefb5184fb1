/*
 * Binding for a diagnosis row with no variables or expressions. The constructor forwards the views
 * it is given to RowDiagnosisBinding, and a rebind only clears mDirtyFlags. The flags start at
 * zero, so hasPendingBindings is false until invalidateAll sets 0x1 and requests a rebind; the
 * next executeBindings sets them back to zero.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class RowDiagnosisBindingImpl extends RowDiagnosisBinding {

    /**
     * Layout ids keyed to binding-array slots 1 to 4: the title, delete image, barrier1 and view1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.image_delete, 2);
        sViewsWithIds.put(R.id.barrier1, 3);
        sViewsWithIds.put(R.id.view1, 4);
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

    /**
     * With no observable fields, change events never trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RowDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root, ImageView deleteIcon,
            TextView titleText, View divider) {
        super(bindingComponent, root, deleteIcon, titleText, divider);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
