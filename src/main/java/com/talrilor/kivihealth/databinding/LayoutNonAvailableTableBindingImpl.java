/*
 * Concrete binding for the non-availability table. It maps the view tree into four slots, passes
 * slot 1 up as the table layout and tracks a pending-bind flag, because no variables are bound.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutNonAvailableTableBindingImpl extends LayoutNonAvailableTableBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is tab_layout, passed up as tableLayout. text_from and text_to fill slots 2 and 3
        // but are not kept, and slot 0 is the HorizontalScrollView root.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.text_from, 2);
        sViewsWithIds.put(R.id.text_to, 3);
    }
    /**
     * Starting at -1 keeps the binding pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public LayoutNonAvailableTableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root at 0 plus the three ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutNonAvailableTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TableLayout) bindings[1]
            );
        ((HorizontalScrollView) bindings[0]).setTag(null);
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
        // No fields are observed, so nothing ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
