/*
 * Concrete binding with no variables for a layout holding a toolbar and a fragment container. Its
 * only state is one pending bit, which invalidateAll sets and executeBindings clears.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class ActivityDentalChartNavBindingImpl extends ActivityDentalChartNavBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 hold the toolbar and the fragment container; the toolbar arrives already
        // resolved through the constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    /**
     * Starts at zero because the constructor does not invalidate, so hasPendingBindings is false
     * until invalidateAll sets 0x1.
     */
    public long dirtyFlags;

    public ActivityDentalChartNavBindingImpl(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind.
        return false ;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the pending bit.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
