/*
 * Binding for a layout with no variables or expressions. invalidateAll sets one dirty bit and
 * requests a rebind, executeBindings only clears that bit, and nothing is ever observed.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentSmsEmailBindingImpl extends FragmentSmsEmailBinding {


    /**
     * Places the RecyclerView id at slot 1, although the constructor receives the view directly
     * instead of mapping it.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Zero until invalidateAll, and hasPendingBindings reports true only while a bit is set.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.smsEmailRecyclerView, 1);
    }
    public FragmentSmsEmailBindingImpl(DataBindingComponent encoreComponent, View view, RecyclerView smsEmailRecyclerView) {
        super(encoreComponent, view, smsEmailRecyclerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int i, Object object, int i1) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
