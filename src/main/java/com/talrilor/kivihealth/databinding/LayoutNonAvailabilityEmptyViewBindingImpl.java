/*
 * Concrete binding for the empty non-availability layout. It maps the view tree into four slots,
 * keeps none of them as fields and tracks only a pending-bind flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutNonAvailabilityEmptyViewBindingImpl extends LayoutNonAvailabilityEmptyViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold fromTv, totv and deleteBtn. Slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.fromTv, 1);
        sViewsWithIds.put(R.id.totv, 2);
        sViewsWithIds.put(R.id.deleteBtn, 3);
    }
    /**
     * Starting at -1 keeps the binding pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutNonAvailabilityEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutNonAvailabilityEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and no views to the parent, which declares none.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x1 and schedules the first bind.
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
        // With no observed fields, a change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
