/*
 * Concrete slideshow binding with no bound expressions. invalidateAll raises one dirty bit and
 * requests a rebind, executeBindings only clears it, and setVariable accepts any id. The pager
 * comes from the constructor, and the static table maps two resource ids to slots 1 and 2 when the
 * class loads.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.talrilor.kividoctors.R;

public class ActivitySlideshowBindingImpl extends ActivitySlideshowBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    public ActivitySlideshowBindingImpl(DataBindingComponent bindingComponent, View root, ViewPager2 viewPager) {
        super(bindingComponent, root, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work as pending; executeBindings never tests which bit
                // is set.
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
