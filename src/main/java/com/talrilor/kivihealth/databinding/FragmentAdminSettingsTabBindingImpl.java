/*
 * Binds the admin settings tab layout, which has no variables, so the binding cycle reduces to one
 * dirty bit. invalidateAll sets the bit, hasPendingBindings reports it, and executeBindings clears
 * it without touching a view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talrilor.kividoctors.R;

public class FragmentAdminSettingsTabBindingImpl extends FragmentAdminSettingsTabBinding  {

    /**
     * Gives the tab layout slot 1 and the view pager slot 2 in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public FragmentAdminSettingsTabBindingImpl(View root, DataBindingComponent bindingComponent, ViewPager2 viewPager, TabLayout tabLayout) {
        super(root, bindingComponent, viewPager, tabLayout);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // While this bit is set, hasPendingBindings returns true; the next executeBindings
            // clears it.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
