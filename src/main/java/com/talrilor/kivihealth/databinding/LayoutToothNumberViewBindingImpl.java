/*
 * Tooth-number binding. mapBindings fills a 4-slot array by id, with slot 0 the root
 * ConstraintLayout and slots 1 to 3 upperView, numberTv and lowerView. The private constructor
 * hands these to the base in lower, number, upper order. There is no variable to bind, so the
 * dirty flags only record that a pass is pending, and executeBindings just clears them.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutToothNumberViewBindingImpl extends LayoutToothNumberViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upperView, 1);
        sViewsWithIds.put(R.id.numberTv, 2);
        sViewsWithIds.put(R.id.lowerView, 3);
    }

    public LayoutToothNumberViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutToothNumberViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters lowerView, numberText and upperView, so slot 3
        // goes first and slot 1 goes last.
        super(bindingComponent, root
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules a pass that only clears it.
        invalidateAll();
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, until invalidateAll in the constructor sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
