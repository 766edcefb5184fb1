/*
 * Builds the health state item binding from five mapped slots, keeping the label and spinner as
 * fields. It tags the root and invalidates once, then tracks a single pending bit.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutItemHealthStateViewBindingImpl extends LayoutItemHealthStateViewBinding {

    /**
     * spinnerView and dotTv get slots 2 and 3 but no fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelTv, 1);
        sViewsWithIds.put(R.id.spinnerView, 2);
        sViewsWithIds.put(R.id.dotTv, 3);
        sViewsWithIds.put(R.id.healthStateSpinner, 4);
    }

    public LayoutItemHealthStateViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutItemHealthStateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Spinner from slot 4 and label from slot 1, in superclass parameter order.
        super(bindingComponent, root
            , (AppCompatSpinner) bindings[4]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one pending pass after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Overwritten to 0x1 by invalidateAll before construction ends.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
