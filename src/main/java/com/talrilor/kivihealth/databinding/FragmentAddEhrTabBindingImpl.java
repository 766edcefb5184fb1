/*
 * Implements the tab-layout binding for a layout with no binding expressions or variables. This
 * constructor receives views that were already found and passes them straight to the parent. The
 * dirty flag then only tracks whether invalidateAll has asked for a pass, and executeBindings
 * clears it.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talrilor.kividoctors.R;

public class FragmentAddEhrTabBindingImpl extends FragmentAddEhrTabBinding  {

    /**
     * Lists the layout's ids in mapping-slot order. The constructor below takes its views as
     * arguments and does not read this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.textNoSectionEnable, 4);
    }

    public FragmentAddEhrTabBindingImpl(DataBindingComponent bindingComponent, View root,
            CoordinatorLayout coordinatorLayout, TabLayout tabLayout, TextView textNoSectionEnable,
            ViewPager2 viewPager) {
        // Does not call invalidateAll, so mDirtyFlags keeps its default of 0. hasPendingBindings
        // therefore reports false until invalidateAll is called.
        super(bindingComponent, root, coordinatorLayout, tabLayout, textNoSectionEnable, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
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
    public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
