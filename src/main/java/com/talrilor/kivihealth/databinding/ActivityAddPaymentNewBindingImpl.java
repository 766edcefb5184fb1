/*
 * Concrete binding for the add-payment layout. It receives views that are already found instead of
 * mapping the view tree. Because the layout has no variables or expressions, executeBindings only
 * clears the dirty flag. No bind is pending after construction until invalidateAll is called.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talrilor.kividoctors.R;

public class ActivityAddPaymentNewBindingImpl extends ActivityAddPaymentNewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.pageHeaderText, 3);
        sViewsWithIds.put(R.id.tvDone, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    public ActivityAddPaymentNewBindingImpl(DataBindingComponent bindingComponent, View root, TabLayout tabLayout,
            Toolbar toolbar, TextView titleView, ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, toolbar, titleView, viewPager);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1L is flag 0 (invalidate all), the only flag this binding defines.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only clears the pending state;
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
