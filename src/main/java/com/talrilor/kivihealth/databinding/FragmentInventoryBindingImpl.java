/*
 * Concrete inventory binding with no variables of its own; its job is to keep the two included
 * setting-row bindings in step with it. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both rows, and onFieldChange turns a change reported by either
 * row into a dirty bit. sIncludes records that slot 1 holds two layout_setting_item_row includes
 * at slots 2 and 3, and sViewsWithIds puts the email views at slots 4 and 5.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kividoctors.R;

public class FragmentInventoryBindingImpl extends FragmentInventoryBinding {

    /**
     * Sized 6 to cover slots 0 through 5, the highest index used by the include and id tables
     * below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,
            new String[]{"layout_setting_item_row", "layout_setting_item_row"},
            new int[]{2, 3},
            new int[]{R.layout.layout_setting_item_row, R.layout.layout_setting_item_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailTv, 4);
        sViewsWithIds.put(R.id.emailEdt, 5);
    }

    /**
     * Bit 0x1 is set when the first row reports field 0, bit 0x2 when the second row does, and bit
     * 0x4 by invalidateAll.
     */
    public long mDirtyFlags;

    public FragmentInventoryBindingImpl(DataBindingComponent bindingComponent, View root, EditText emailEdit,
            LayoutSettingItemRowBinding firstRowBinding, LayoutSettingItemRowBinding secondRowBinding,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, emailEdit, firstRowBinding, secondRowBinding, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The rows are invalidated as well, so a full refresh reaches their views and not only
        // this binding.
        secondRowBinding.invalidateAll();
        firstRowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row counts as pending for this binding too.
        if (secondRowBinding.hasPendingBindings()) {
            return true;
        }
        if (firstRowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        secondRowBinding.setLifecycleOwner(lifecycleOwner);
        firstRowBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the first row and local field 1 is the second; any other id returns
        // false. For the second row only fieldId 0 counts: fieldId 0 sets 0x2 and returns true,
        // while fieldId 5 returns false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            LayoutSettingItemRowBinding SecondRowBinding = (LayoutSettingItemRowBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                }
            }
            return changed;
        }
        LayoutSettingItemRowBinding FirstRowBinding = (LayoutSettingItemRowBinding) object;
        return onChangeFirstRowBinding(fieldId);
    }

    /**
     * Sets bit 0x1 only for fieldId 0 and reports whether anything was marked.
     */
    public final boolean onChangeFirstRowBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * The bits are cleared without being read, because this layout writes no views of its own.
     * Each row then runs its own pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(secondRowBinding);
        executeBindingsOn(firstRowBinding);
    }

    /**
     * Reports any variable id as handled without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
