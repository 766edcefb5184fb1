/*
 * Binding for a layout that declares no variables and observes no fields: a static table assigns
 * slot indices to eleven view ids, the constructor passes the two card views and two recycler
 * views to the superclass, and a single dirty bit tracks state. invalidateAll sets that bit and
 * requests a rebind, and executeBindings only clears it. As a result, hasPendingBindings returns
 * true only in the window between those two calls.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentEhrSubtabBindingImpl extends FragmentEhrSubtabBinding  {

    /**
     * Each put pairs an R.id with a slot index; here the indices run from 1 to 11, one per view
     * the layout exposes by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.cardviewVitals, 2);
        sViewsWithIds.put(R.id.cl_half_curve, 3);
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.label_name, 6);
        sViewsWithIds.put(R.id.label_unit, 7);
        sViewsWithIds.put(R.id.vitalRecyclerview, 8);
        sViewsWithIds.put(R.id.cardview2, 9);
        sViewsWithIds.put(R.id.label_hne_add_title, 10);
        sViewsWithIds.put(R.id.label_hne_add_title2, 11);
    }

    /**
     * The arguments go to the superclass constructor in the same order they arrive, without any
     * checks or changes.
     */
    public FragmentEhrSubtabBindingImpl(DataBindingComponent bindingComponent, View root, CardView firstCardView,
            CardView secondCardView, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
        super(bindingComponent, root, firstCardView, secondCardView, firstRecyclerView, secondRecyclerView);
    }

    // Nothing is bound here; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only flag this binding has, so a plain assignment instead of an OR drops
            // no other state.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so every change notification is declined with false and
     * never marks the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variableId without storing the value, since the layout holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }
}
