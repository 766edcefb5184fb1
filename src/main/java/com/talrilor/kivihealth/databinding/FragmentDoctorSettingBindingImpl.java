/*
 * Binds the doctor-settings screen, whose only dynamic part is the included setting-row binding.
 * It sets no values of its own. Invalidation, pending checks, binding passes and the lifecycle
 * owner are each passed on to the included row, so that row stays in step with this screen. A
 * change reported by the row marks this binding dirty.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentDoctorSettingBindingImpl extends FragmentDoctorSettingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has seven slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The setting-row binding sits in slot 2, included inside the view at slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"layout_setting_item_row"},
            new int[] {2},
            new int[] {R.layout.layout_setting_item_row});
        // The other named views take slots 3 to 6, after the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doctorSettingRecyclerView, 3);
        sViewsWithIds.put(R.id.passwordEdt, 4);
        sViewsWithIds.put(R.id.bottomView, 5);
        sViewsWithIds.put(R.id.group, 6);
    }

    public FragmentDoctorSettingBindingImpl(DataBindingComponent bindingComponent, View root, View divider,
            RecyclerView recyclerView, Group group, EditText passwordEditText, LayoutSettingItemRowBinding settingItemRow) {
        super(bindingComponent, root, divider, recyclerView, group, passwordEditText, settingItemRow);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for a change in the included row and 0x2 for a full
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the row as well makes its next pass complete.
        settingItemRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the row makes this binding pending too.
        if (settingItemRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingItemRow((LayoutSettingItemRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning the whole row binding, marks this binding dirty; any other id
     * returns false.
     */
    private boolean onChangeSettingItemRow(LayoutSettingItemRowBinding SettingItemRow, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No values are bound here, so clearing the flags is enough before delegating.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The row's binding pass runs on every call, independent of this binding's flags.
        executeBindingsOn(settingItemRow);
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The row gets the same lifecycle owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        settingItemRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }
}
