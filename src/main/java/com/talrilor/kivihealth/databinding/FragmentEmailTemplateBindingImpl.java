package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentEmailTemplateBindingImpl extends FragmentEmailTemplateBinding  {

    /**
     * Only the template list gets a slot, at index 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.emailTemplateList, 1);
    }

    public FragmentEmailTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView emailTemplateList) {
        super(bindingComponent, root, emailTemplateList);
    }

    // Nothing is bound here; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the sole flag, so j() reports true from here until f() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so every field change returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
