/*
 * Binding for the SMS template layout, which has no variables or expressions. invalidateAll sets
 * one dirty bit and requests a rebind, executeBindings just clears that bit, and no object is
 * observed.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentSmsTemplateBindingImpl extends FragmentSmsTemplateBinding {
    /**
     * Places the template list id at slot 1, although the constructor receives the RecyclerView
     * directly.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.smsTemplateList, 1);
    }
    public FragmentSmsTemplateBindingImpl(DataBindingComponent encoreComponent, View view, RecyclerView smsTemplateList) {
        super(encoreComponent, view,smsTemplateList);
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
