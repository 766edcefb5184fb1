/*
 * Concrete full-body edit binding with no variables and no bound expressions. invalidateAll sets
 * its dirty-flag word, executeBindings clears it, and hasPendingBindings reports whether it is
 * set. sViewsWithIds maps four layout ids to index slots one to four.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutFullBodyEditViewBindingImpl extends LayoutFullBodyEditViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.cancelBtn, 2);
        sViewsWithIds.put(R.id.editBtn, 3);
        sViewsWithIds.put(R.id.deleteBtn, 4);
    }

    public LayoutFullBodyEditViewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView editImage
        , TextView titleView, TextView cancelView, TextView deleteView
        ) {
        super(bindingComponent, root
            , editImage
            , titleView
            , cancelView
            , deleteView
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it makes hasPendingBindings true, and
                // requestRebind schedules executeBindings to clear it.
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
        // No observable fields are registered, so any change notice is declined with false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, the id is ignored and true is returned for every input.
        boolean variableSet = true;
        return variableSet;
    }
}
