/*
 * Binds a layout holding one RecyclerView and no variables or expressions, so a rebind only clears
 * pending state. invalidateAll marks the binding dirty with bit 0x1 and requests a rebind.
 * executeBindings then resets dirtyFlags to zero, and hasPendingBindings checks exactly that
 * value.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentEHRDosageInstructionBindingImpl extends FragmentEHRDosageInstructionBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the RecyclerView's id binding slot 1.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentEHRDosageInstructionBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0;
        }
    }

    /**
     * Starts at zero, so hasPendingBindings reports false until invalidateAll sets bit 0x1.
     */
    public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
