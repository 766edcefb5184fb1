/*
 * Concrete binding for the education detail card. It holds no data variables, so a bind pass only
 * clears its dirty flag and never touches a view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class AdapterEducationDetailBindingImpl extends AdapterEducationDetailBinding {

    /**
     * Maps three view ids to slot indices 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.textEducationDetails, 1);
        sViewsWithIds.put(R.id.imageCollapseExpand, 2);
        sViewsWithIds.put(R.id.recyclerViewEducationDetails, 3);
    }

    public AdapterEducationDetailBindingImpl(View root, ImageView collapseIcon, CardView cardView,
            DataBindingComponent bindingComponent, RecyclerView recyclerView) {
        super(root, collapseIcon, cardView, bindingComponent, recyclerView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change is ever handled here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
            // One dirty bit keeps hasPendingBindings true until the scheduled executeBindings
            // clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
