/*
 * Concrete consent form binding without variables or bound expressions; invalidation only
 * schedules a pass, and that pass clears the single dirty bit without touching any view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentConsentFormBindingImpl extends FragmentConsentFormBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view and the bottom view take indices 1 and 2 of the view array.
        sViewsWithIds.put(R.id.consentFormRecyclerView, 1);
        sViewsWithIds.put(R.id.bottomView, 2);
    }
    public long mDirtyFlags;

    public FragmentConsentFormBindingImpl(DataBindingComponent bindingComponent, View root, View bottomView,
            RecyclerView consentFormRecyclerView) {
        super(bindingComponent, root, bottomView, consentFormRecyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
