/*
 * Binding for a layout with no bound expressions: it only tracks whether a rebind is pending, and
 * a rebind just clears that state.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class AdapterAdditionalSpecializationBindingImpl extends AdapterAdditionalSpecializationBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps three view ids to binding-array indexes 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textSpecialization, 1);
        sViewsWithIds.put(R.id.imageCollapseExpand, 2);
        sViewsWithIds.put(R.id.recyclerViewSpecialization, 3);
    }

    public AdapterAdditionalSpecializationBindingImpl(View root, ImageView imageCollapseExpand, CardView cardView,
            DataBindingComponent bindingComponent, RecyclerView recyclerViewSpecialization) {
        super(root, imageCollapseExpand, cardView, bindingComponent, recyclerViewSpecialization);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used here. It exists so that hasPendingBindings reports
                // true until executeBindings runs.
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
        // No observables are registered, so a field change never needs a rebind.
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
        // Every id is reported as set, although no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
