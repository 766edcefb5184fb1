/*
 * Concrete binding for the empty treatment-plan card. It maps the view tree into six slots, keeps
 * the frame layout from slot 3 and tracks whether a bind is pending. The layout binds no
 * variables.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutNoTreatmentPlanBindingImpl extends LayoutNoTreatmentPlanBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 is frameLayoutButton, the view passed up as frameLayout. The views in slots 1, 2,
        // 4 and 5 are mapped but not kept.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textHeader, 1);
        sViewsWithIds.put(R.id.textDescription, 2);
        sViewsWithIds.put(R.id.frameLayoutButton, 3);
        sViewsWithIds.put(R.id.textAddTreatmentPlan, 4);
        sViewsWithIds.put(R.id.imageAddTreatmentPlan, 5);
    }
    /**
     * Starting at -1 keeps the binding pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public LayoutNoTreatmentPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are six slots: the root at 0 plus the five ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutNoTreatmentPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[3]
            );
        ((CardView) bindings[0]).setTag(null);
        // The root card's tag was cleared just above, and setRootTag then tags it with this
        // binding.
        setRootTag(root);
        // Sets flag 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Nothing is observed, so field changes never mark work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
