/*
 * Concrete binding for the profile-editing layout. It has no variables or expressions, so its
 * methods only track whether a requested rebind has run yet, using a single flag word guarded by
 * this object's lock.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talrilor.kividoctors.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    /**
     * Maps each layout view id to its binding slot index. Slots are numbered from 1 in the order
     * the views are listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    public long mDirtyFlags;

    /**
     * There is nothing to apply here. Clearing the flags under the lock is what makes
     * hasPendingBindings report false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the one flag bit before scheduling the rebind, so hasPendingBindings stays true from
     * here until executeBindings runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always returns false because no observable field is registered.
     */
    @Override
    public final boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        boolean variableSet = true;
        {
            variableSet= false;
        }
        return variableSet;
    }

    public ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, TabLayout tabLayout,
            Toolbar toolbar, ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, toolbar, viewPager);
    }

    /**
     * Returns true for any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
