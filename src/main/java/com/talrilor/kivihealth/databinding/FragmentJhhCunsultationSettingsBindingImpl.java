/*
 * Concrete consultation settings binding that binds no data, so its methods only keep the single
 * dirty bit ViewDataBinding checks. invalidateAll sets 0x1 and requests a rebind,
 * hasPendingBindings reports the bit, and executeBindings clears it without touching a view.
 * sViewsWithIds gives the frame layout slot 1 and the update text slot 2.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class FragmentJhhCunsultationSettingsBindingImpl extends FragmentJhhCunsultationSettingsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame_layout, 1);
        sViewsWithIds.put(R.id.textUpdate, 2);
    }

    public long mDirtyFlags;

    public FragmentJhhCunsultationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, TextView updateText) {
        super(bindingComponent, root, updateText);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports any variable id as handled without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
