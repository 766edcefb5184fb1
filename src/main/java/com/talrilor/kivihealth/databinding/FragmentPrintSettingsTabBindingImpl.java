/*
 * Satisfies the binding lifecycle for the tab screen without binding any data. invalidateAll sets
 * bit 0x2 and schedules a rebind, and executeBindings only clears the flags.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class FragmentPrintSettingsTabBindingImpl extends FragmentPrintSettingsTabBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tab layout and the pager are found by id at binding slots 1 and 2.
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tabLayout, 1);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewPager, 2);
    }

    public FragmentPrintSettingsTabBindingImpl(View root, DataBindingComponent bindingComponent,
            ViewPager2 viewPager, TabLayout tabLayout) {
        // Arguments are forwarded in the root-first order the base constructor expects.
        super(root, bindingComponent, viewPager, tabLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // No observable fields exist, so no change is ever handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
