/*
 * Looks up the views of a constraint-rooted layout in one pass and passes eleven of them, by slot,
 * to the abstract parent. The other six cards, labels and scroll view are only cast. With no bound
 * expressions, invalidateAll, executeBindings and hasPendingBindings only manage a single flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentAddDentalChartBindingImpl extends FragmentAddDentalChartBinding {
    /**
     * Starts with every bit set, then the constructor's call to invalidateAll resets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Assigns ids to slots 1 to 17; slot 0 is the root, so mapBindings is asked for 18
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.leftMenuCardView, 1 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.menuRecyclerView, 2 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.dentalView, 3 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.currentConditionCardView, 4 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.currentConditionHeaderView, 5 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.current_condition_label, 6 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.image_down_arrow, 7 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.currentConditionGroupView, 8 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.view_line, 9 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.currentConditionRecyclerview, 10 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.treatmentPlanCardView, 11 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.treatmentPlanHeaderView, 12 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.treatment_plan_label, 13 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.image_arrow, 14 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.treatmentPlanGroupView, 15 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.view_line2, 16 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.treatmentPlanRecyclerview, 17 );
    }

    public FragmentAddDentalChartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the view array inside the this() call, which is the only way to have it before
        // the superclass constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    /**
     * Slot order differs from parameter order. For example, slot 8 goes first as
     * currentConditionGroupView, while slot 2 is the sixth argument, menuRecyclerView.
     */
    private FragmentAddDentalChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, image_arrow maps to slot 14, which becomes imageArrow.
        // image_down_arrow maps to slot 7, which becomes imageDownArrow.
        super(bindingComponent, root
            , (Group) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[2]
            , (Group) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (RecyclerView) bindings[17]
            , (View) bindings[9]
            , (View) bindings[16]
            );
        // The unbound views are only checked for their expected types
        CardView currentConditionCard = (CardView) bindings[4];
        TextView currentConditionLabel = (TextView) bindings[6];
        NestedScrollView dentalScrollView = (NestedScrollView) bindings[3];
        CardView leftMenuCard = (CardView) bindings[1];
        CardView treatmentPlanCard = (CardView) bindings[11];
        TextView treatmentPlanLabel = (TextView) bindings[13];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the root's own tag first, then stores this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since the only thing to track is a single pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flag.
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
            // There are no expressions to evaluate, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
