/*
 * Binding with no variables and no observed fields. It records three view ids in a static table
 * and forwards its views to the base constructor, whose parameter order it keeps. One dirty bit is
 * set by invalidateAll, which also requests a rebind, and executeBindings only clears that bit.
 * hasPendingBindings reads the bit under the same lock.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentExercisePlanBindingImpl extends FragmentExercisePlanBinding  {

    /**
     * R.id.errorView gets slot 2 here, but the base binding keeps only cardView, recyclerView and
     * titleTv as fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.errorView, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
    }

    /**
     * Passes root first and bindingComponent fourth, matching the base constructor rather than
     * ViewDataBinding's own order.
     */
    public FragmentExercisePlanBindingImpl(View root, TextView titleTv, CardView cardView,
            DataBindingComponent bindingComponent, RecyclerView recyclerView) {
        super(root, titleTv, cardView, bindingComponent, recyclerView);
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
            // The single flag 0x1L stands for the whole binding, so assigning it marks everything
            // dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered here, so every notification returns false.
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
        // Always reports the variable as set, without storing it.
        boolean variableSet = true;
        return variableSet;
    }
}
