/*
 * Binding for the patient SMS settings screen; its work is keeping three included setting-row
 * bindings in step with it. includedLayouts records one row included under slot 1 at index 3 and
 * two rows under slot 2 at indices 4 and 5, and viewsWithIds places the other views at 6 to 11.
 * Dirty checks, invalidation, the lifecycle owner and binding execution are each passed on to all
 * three rows. A whole-object change of a row sets that row's own bit in dirtyFlags.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentSmsPatientSettingBindingImpl extends FragmentSmsPatientSettingBinding{

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        // A size of 12 covers slots 0 through 11, matching the highest index in viewsWithIds.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(1, new String[]{"layout_setting_item_row"}, new int[]{3}, new int[]{R.layout.layout_setting_item_row});
        includedLayouts.setIncludes(2, new String[]{"layout_setting_item_row", "layout_setting_item_row"}, new int[]{4, 5}, new int[]{R.layout.layout_setting_item_row, R.layout.layout_setting_item_row});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.settingRecyclerView, 6);
        viewsWithIds.put(R.id.view_admin_settings, 7);
        viewsWithIds.put(R.id.bottomView, 8);
        viewsWithIds.put(R.id.notifyPatientTv, 9);
        viewsWithIds.put(R.id.view, 10);
        viewsWithIds.put(R.id.notifyPatientRecyclerView, 11);
    }

    public FragmentSmsPatientSettingBindingImpl(DataBindingComponent encoreComponent, View view
            , LayoutSettingItemRowBinding firstSettingRow
            , LayoutSettingItemRowBinding secondSettingRow, RecyclerView settingRecyclerView,
                                         TextView notifyPatientTv,RecyclerView notifyPatientRecyclerView,ConstraintLayout bottomView,
                                         LayoutSettingItemRowBinding thirdSettingRow, View viewAdminSettings,View view1) {
        super(encoreComponent, view, firstSettingRow,secondSettingRow,settingRecyclerView
                ,notifyPatientTv,notifyPatientRecyclerView,bottomView
                ,thirdSettingRow,viewAdminSettings,view1);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (thirdSettingRow.hasPendingBindings())
            return true;
        if (secondSettingRow.hasPendingBindings())
            return true;
        if (firstSettingRow.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        thirdSettingRow.invalidateAll();
        secondSettingRow.invalidateAll();
        firstSettingRow.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int i, Object object, int i1) {
        switch (i) {
            case 0: {
                LayoutSettingItemRowBinding binding = (LayoutSettingItemRowBinding) object;
                return onFirstSettingChanged(i1);
            }
            case 1: {
                LayoutSettingItemRowBinding binding = (LayoutSettingItemRowBinding) object;
                return onSecondSettingChanged(i1);
            }
            case 2: {
                LayoutSettingItemRowBinding binding = (LayoutSettingItemRowBinding) object;
                if (i1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final boolean onSecondSettingChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFirstSettingChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thirdSettingRow.setLifecycleOwner(lifecycleOwner);
        secondSettingRow.setLifecycleOwner(lifecycleOwner);
        firstSettingRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(thirdSettingRow);
        executeBindingsOn(secondSettingRow);
        executeBindingsOn(firstSettingRow);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
