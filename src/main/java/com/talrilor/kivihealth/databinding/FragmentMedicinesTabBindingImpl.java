/*
 * Concrete binding for the tabbed medicines screen with nothing to observe or bind. A single dirty
 * bit lets invalidateAll schedule a rebind, lets hasPendingBindings report it, and is cleared by
 * executeBindings, which touches no view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class FragmentMedicinesTabBindingImpl extends FragmentMedicinesTabBinding  {

    /**
     * Maps the tabLayout id to slot 1 and the viewPager id to slot 2; slot 0 is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tabLayout, 1);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewPager, 2);
    }
    public long mDirtyFlags;

    public FragmentMedicinesTabBindingImpl(View root, DataBindingComponent bindingComponent,
            ViewPager2 viewPager, TabLayout tabLayout) {
        super(root, bindingComponent, viewPager, tabLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Raised under the lock before requestRebind, so a pending check made right after
                // this call sees true.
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view property depends on data
            // here.
            mDirtyFlags = 0;
        }
    }
}
