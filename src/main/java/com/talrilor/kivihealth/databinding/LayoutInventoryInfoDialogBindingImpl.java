/*
 * Binds a dialog layout that includes four copies of the inventory row layout, and keeps those
 * four child bindings in step with itself. Rebinding, the pending check, invalidation and the
 * lifecycle owner are each forwarded to the row bindings in the order row2, row4, row1, row3.
 * Dirty state lives in mDirtyFlags and is always read or written while synchronized on this.
 * onFieldChange sets one bit per observed slot, and invalidateAll sets a separate bit. setVariable
 * accepts any id without storing anything.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kividoctors.R;

public class LayoutInventoryInfoDialogBindingImpl extends LayoutInventoryInfoDialogBinding {

    /**
     * Describes the include tags in the layout: six binding slots in all, with the view in slot 1
     * holding four includes of layout_inventory_info_row_item in slots 2 to 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_inventory_info_row_item", "layout_inventory_info_row_item", "layout_inventory_info_row_item", "layout_inventory_info_row_item"},
                new int[]{2, 3, 4, 5}, new int[]{R.layout.layout_inventory_info_row_item, R.layout.layout_inventory_info_row_item, R.layout.layout_inventory_info_row_item, R.layout.layout_inventory_info_row_item});
    }

    /**
     * The four row bindings arrive already built and go straight to the superclass. No view
     * mapping or initial invalidateAll happens here.
     */
    public LayoutInventoryInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutInventoryInfoRowItemBinding row1Binding, LayoutInventoryInfoRowItemBinding row2Binding,
            LayoutInventoryInfoRowItemBinding row3Binding, LayoutInventoryInfoRowItemBinding row4Binding) {
        super(bindingComponent, root, row1Binding, row2Binding, row3Binding, row4Binding);
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock before the children run. A change reported while
        // the rows rebind therefore sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // This binding has no expressions of its own, so a rebind consists only of these four
        // child passes.
        executeBindingsOn(row2Binding);
        executeBindingsOn(row4Binding);
        executeBindingsOn(row1Binding);
        executeBindingsOn(row3Binding);
    }

    /**
     * Returns true if the own flags are nonzero or any row reports pending work, and stops at the
     * first true. Example: flags 0 and row4 pending returns true without asking row1 or row3.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (row2Binding.hasPendingBindings()) {
            return true;
        }
        if (row4Binding.hasPendingBindings()) {
            return true;
        }
        if (row1Binding.hasPendingBindings()) {
            return true;
        }
        if (row3Binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so bits set earlier by onFieldChange are replaced by
                // 0x10.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds them
        // dirty as well.
        row2Binding.invalidateAll();
        row4Binding.invalidateAll();
        row1Binding.invalidateAll();
        row3Binding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass is set first, then each row gets the same owner, so all five bindings
        // share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        row2Binding.setLifecycleOwner(lifecycleOwner);
        row4Binding.setLifecycleOwner(lifecycleOwner);
        row1Binding.setLifecycleOwner(lifecycleOwner);
        row3Binding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8, with case 3 written inline. Only
     * fieldId 0 sets a bit; any other fieldId or localFieldId returns false and leaves the flags
     * alone. Example: localFieldId 2 with fieldId 0 ORs in 0x4 and returns true.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBinding0(fieldId);
            case 1 :
                return onChangeBinding1(fieldId);
            case 2 :
                return onChangeBinding2(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeBinding0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBinding1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBinding2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // one dirty bit per included row (0x1L..0x8L), 0x10L marks a full rebind
    public long mDirtyFlags;

    /**
     * Reports every variable id as set without storing it, so no id is ever rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
