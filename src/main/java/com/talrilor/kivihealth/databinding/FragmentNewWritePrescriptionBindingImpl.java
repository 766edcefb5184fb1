/*
 * Concrete binding for the prescription-writing screen with nothing to observe. One dirty bit is
 * raised by invalidateAll before it schedules a rebind, reported by hasPendingBindings, and
 * cleared by executeBindings, which updates no view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentNewWritePrescriptionBindingImpl extends FragmentNewWritePrescriptionBinding  {

    /**
     * Pairs the toolbar, ivBack, tvDone and recyclerView ids with slots 1 to 4. The toolbar gets a
     * slot but no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.toolbar, 1);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.ivBack, 2);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tvDone, 3);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.recyclerView, 4);
    }
    public long mDirtyFlags;

    public FragmentNewWritePrescriptionBindingImpl(View root, ImageView imageBack, TextView tvDone,
            DataBindingComponent bindingComponent, RecyclerView recyclerView) {
        super(root, imageBack, tvDone, bindingComponent, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock before requestRebind, so the pending check is already true
                // once the rebind is queued.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and drops the value, since there are no variable fields to
        // assign.
        return true;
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
}
