/*
 * Composes three includes of one item layout. executeBindings, hasPendingBindings, invalidateAll
 * and setLifecycleOwner are forwarded to each child in the order item2, item3, item1, which
 * matches slot ids 0, 1 and 2. A child change event sets that child's bit (0x1, 0x2 or 0x4), and
 * invalidateAll sets the binding's own bit 0x8. executeBindings clears every bit before
 * forwarding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kividoctors.R;

public class FragmentFullBodyBindingImpl extends FragmentFullBodyBinding  {

    /**
     * Five view slots; setIncludes(1, ...) places three copies of the same item layout inside slot
     * 1 as slots 2, 3 and 4. The three arrays are parallel, one entry per include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    static {
        sIncludes.setIncludes(1,
            new String[] {"layout_full_body_item", "layout_full_body_item", "layout_full_body_item"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_full_body_item, R.layout.layout_full_body_item, R.layout.layout_full_body_item});
    }

    public FragmentFullBodyBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutFullBodyItemBinding item1, LayoutFullBodyItemBinding item2,
            LayoutFullBodyItemBinding item3) {
        super(bindingComponent, root, item1, item2, item3);
    }

    // Clears the dirty flags and forwards to each included layout.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before forwarding, so a child change during the children's
            // rebind sets a fresh bit that stays pending.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(item2);
        executeBindingsOn(item3);
        executeBindingsOn(item1);
    }

    // Reports whether this binding or any included layout is still dirty.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After the own flags, each child is asked in turn, stopping at the first dirty one.
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included layouts, and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the own bit (flag 3). Assigning it drops child bits, but each child is
                // invalidated directly on the following lines.
                mDirtyFlags = 0x8L;
        }
        item2.invalidateAll();
        item3.invalidateAll();
        item1.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included item receives the same lifecycle owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids map 0 to item2, 1 to item3 and 2 to item1, giving bits 0x1, 0x2 and 0x4. For
        // example, an item1 change with fieldId 0 turns 0x1 into 0x5. Other slot ids return false.
        switch (localFieldId) {
            case 0 : {
                LayoutFullBodyItemBinding changedItem2 = (LayoutFullBodyItemBinding) object;
                return onFieldChangeItem2(fieldId);
            }
            case 1 : {
                LayoutFullBodyItemBinding changedItem3 = (LayoutFullBodyItemBinding) object;
                return onFieldChangeItem3(fieldId);
            }
            case 2 : {
                LayoutFullBodyItemBinding changedItem1 = (LayoutFullBodyItemBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the bit, inside the lock, and returns true from within it; other ids
     * return false with the flags unchanged.
     */
    public final boolean onFieldChangeItem2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onFieldChangeItem3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): item2
        flag 1 (0x2L): item3
        flag 2 (0x4L): item1
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted without storage, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }
}
