/*
 * Concrete binding for the tab screen with no variables or bound expressions; a binding pass only
 * clears the pending flag, and every view is left as the layout created it.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talrilor.kividoctors.R;

public class FragmentCommunicationTemplateTabBindingImpl extends FragmentCommunicationTemplateTabBinding  {

    /**
     * Gives the tab layout and the pager indices 1 and 2 of the view array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }
    public long mDirtyFlags;

    public FragmentCommunicationTemplateTabBindingImpl(View root, DataBindingComponent bindingComponent,
            ViewPager2 pager, TabLayout tabLayout) {
        super(root, bindingComponent, pager, tabLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because the only kind of refresh is a full one.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
