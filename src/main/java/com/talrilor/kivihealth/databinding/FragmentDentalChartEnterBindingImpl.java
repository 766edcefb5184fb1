/*
 * Supplies the binding logic for the dental-chart entry screen. It takes its seven views through
 * the constructor and passes them to the parent. Its binding pass only clears a single dirty bit.
 * The static id table lists fourteen layout views, more than the binding keeps fields for.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentDentalChartEnterBindingImpl extends FragmentDentalChartEnterBinding  {

    /**
     * Maps fourteen layout view ids to binding slots 1 to 14, with slot 0 left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the table's order; views that have no field here still get a slot,
        // for example guideline at 2.
        sViewsWithIds.put(R.id.noDataView, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.cardviewRight, 5);
        sViewsWithIds.put(R.id.cardviewbottom, 6);
        sViewsWithIds.put(R.id.cl_add_dental_chart, 7);
        sViewsWithIds.put(R.id.addDentalChartBtn, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
        sViewsWithIds.put(R.id.overlayView, 10);
        sViewsWithIds.put(R.id.overlayImg, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.label1Tv, 13);
        sViewsWithIds.put(R.id.label2Tv, 14);
    }

    /**
     * The arguments are forwarded in the parent constructor's order; a mismatch of the two
     * TextView-typed label arguments would swap them silently, since the types are the same.
     */
    public FragmentDentalChartEnterBindingImpl(DataBindingComponent bindingComponent, View root, TextView labelOneText,
            TextView labelTwoText, TextView addButtonText, ConstraintLayout cardLayout, ConstraintLayout addChartLayout,
            RecyclerView recyclerView, View overlayView) {
        super(bindingComponent, root, labelOneText, labelTwoText, addButtonText, cardLayout, addChartLayout,
                recyclerView, overlayView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit used by this binding.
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
        // Only resets the flag, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
