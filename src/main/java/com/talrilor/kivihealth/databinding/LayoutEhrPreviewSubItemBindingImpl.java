/*
 * Binds the preview sub-item layout with no binding expressions, keeping only a dirty flag.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching subTitleView.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutEhrPreviewSubItemBindingImpl extends LayoutEhrPreviewSubItemBinding {

    /**
     * Holds one entry, mapping the subTitle id to index 1; the binding exposes that view as
     * subTitleView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subTitle, 1);
    }
    /**
     * 0 means nothing is pending; this class accesses it only under synchronized(this).
     */
    public long mDirtyFlags;

    public LayoutEhrPreviewSubItemBindingImpl(DataBindingComponent bindingComponent, View root, TextView subTitleView) {
        super(bindingComponent, root, subTitleView);
    }
    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int localFieldId) {
        // Returns false because no observable fields exist.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; no text is set on the view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
