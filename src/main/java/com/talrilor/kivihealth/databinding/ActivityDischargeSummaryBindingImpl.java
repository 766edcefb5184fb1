/*
 * Concrete binding with no variables. It only tracks whether an invalidation is pending and clears
 * that flag when bindings run, because its views take no values from data.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class ActivityDischargeSummaryBindingImpl extends ActivityDischargeSummaryBinding {

    /**
     * Slots for the four views that carry ids; the list comes from recyclerviewDischarge in slot
     * 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.tvNodata, 3);
        sViewsWithIds.put(R.id.recyclerviewDischarge, 4);
    }
    /**
     * Zero at start, and the constructor does not invalidate, so hasPendingBindings stays false
     * until invalidateAll sets 0x1.
     */
    public long dirtyFlags;

    public ActivityDischargeSummaryBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageBack,
            RecyclerView recyclerView, Toolbar toolbar, TextView tvNodata) {
        super(bindingComponent, root, imageBack, recyclerView, toolbar, tvNodata);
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
