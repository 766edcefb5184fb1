/*
 * Gives the chat tabs binding a minimal rebind cycle: invalidateAll marks a rebind as pending and
 * requests it, and executeBindings only clears that mark, because no variables or listeners are
 * bound.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talrilor.kividoctors.R;

public class ActivityChatTabsBindingImpl extends ActivityChatTabsBinding {

    /**
     * Lists layout ids with slot numbers 1 to 5; this constructor receives its views as arguments
     * and does not read the map.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.appbar, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.tvClinicName, 3);
        viewsWithIds.put(R.id.tabLayout, 4);
        viewsWithIds.put(R.id.viewPager, 5);
    }

    public ActivityChatTabsBindingImpl(DataBindingComponent dataBindingComponent, View view, CoordinatorLayout coordinatorLayout, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(dataBindingComponent, view, coordinatorLayout, tabLayout, toolbar, viewPager);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole binding step; afterwards hasPendingBindings returns
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending; 2 matches the full-rebind bit used by the
            // other bindings here.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
