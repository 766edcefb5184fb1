/*
 * Binds a dental chart row layout to its views and one item variable. The static table maps 21
 * view ids to slots in the array that ViewDataBinding.mapBindings fills from the inflated tree.
 * The private constructor casts those slots to their widget types and hands them to the
 * superclass. A single dirty-flag word records whether a rebind is pending: invalidateAll sets it
 * and executeBindings clears it without changing any view. The item can be set directly or through
 * setVariable, which accepts only the item's binding-resource id.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.model.response.DentalChartViewItem;

public class LayoutDentalChartRowItemBindingImpl extends LayoutDentalChartRowItemBinding {

    /**
     * Maps each view id in the layout to its index in the array from mapBindings; index 0 is the
     * root, so the ids take indexes 1 to 21.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit set of pending changes, where any nonzero value means a rebind is due; invalidateAll
     * uses bit 2 as its full-invalidate mark.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.clHeaderView, 2);
        sViewsWithIds.put(R.id.txtExerciseDate, 3);
        sViewsWithIds.put(R.id.txtEmail, 4);
        sViewsWithIds.put(R.id.txtPrint, 5);
        sViewsWithIds.put(R.id.deleteBtn, 6);
        sViewsWithIds.put(R.id.editBtn, 7);
        sViewsWithIds.put(R.id.currentView, 8);
        sViewsWithIds.put(R.id.currentConditionHeaderView, 9);
        sViewsWithIds.put(R.id.current_condition_label, 10);
        sViewsWithIds.put(R.id.image_down_arrow, 11);
        sViewsWithIds.put(R.id.currentConditionGroupView, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.currentConditionRecyclerview, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.treatmentPlanHeaderView, 16);
        sViewsWithIds.put(R.id.treatment_plan_label, 17);
        sViewsWithIds.put(R.id.image_arrow, 18);
        sViewsWithIds.put(R.id.treatmentPlanGroupView, 19);
        sViewsWithIds.put(R.id.view_line2, 20);
        sViewsWithIds.put(R.id.treatmentPlanRecyclerview, 21);
    }

    public LayoutDentalChartRowItemBindingImpl(DataBindingComponent POINTER, View container) {
        // Asks for 22 slots, one for the root at index 0 and one for each of the 21 ids mapped
        // above.
        this(POINTER, container, ViewDataBinding.mapBindings(POINTER, container, 22, null, sViewsWithIds));
    }

    private LayoutDentalChartRowItemBindingImpl(DataBindingComponent POINTER, View container, Object[] objs) {
        // Slots are passed in the superclass's parameter order, not index order: objs[12]
        // (currentConditionGroupView) comes first and objs[20] (view_line2) last. Slots 1, 2, 8,
        // 10 and 17 are mapped but not passed on.
        super(POINTER, container, (Group) objs[12], (ConstraintLayout) objs[9], (RecyclerView) objs[14], (ImageView) objs[6], (ImageView) objs[7], (ImageView) objs[18], (ImageView) objs[11], (Group) objs[19], (ConstraintLayout) objs[16], (RecyclerView) objs[21], (TextView) objs[4], (TextView) objs[3], (TextView) objs[5], (View) objs[15], (View) objs[13], (View) objs[20]);
        // Starts with every bit set, so the binding counts as pending from construction until its
        // first executeBindings.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objs[0]).setTag(null);
        // Tags the container with this binding so it can later be found from the view.
        setRootTag(container);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            // Any set bit counts as pending, not only the invalidate bit.
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int variableId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void setItem(DentalChartViewItem item) {
        // Only stores the item; it sets no dirty bit and requests no rebind.
        this.mItem = item;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind, since no view here takes a value from the
            // item.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (com.talrilor.kividoctors.BR.item == variableId) {
            setItem((DentalChartViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
