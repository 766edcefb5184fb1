/*
 * Concrete binding for the settings list that keeps only a pending-rebind flag. The RecyclerView
 * is handed in and stored by the parent, and no value is ever bound to it.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentOtherSettingBindingImpl extends FragmentOtherSettingBinding  {

    public static final  SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The only mapped id, at slot 1.
        VIEWS_WITH_IDS.put(R.id.settingRecyclerView, 1);
    }

    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings; starts at 0.
     */
    public long mDirtyFlags;

    public FragmentOtherSettingBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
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
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until the scheduled pass runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Schedules executeBindings, which then clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
