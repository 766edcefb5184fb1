/*
 * Backs a row layout with a text label and an editable field that declares no bound variables, so
 * its bind cycle only raises and clears one dirty bit. invalidateAll sets the bit and schedules a
 * pass, hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterGlassSegmentItemBindingImpl extends AdapterGlassSegmentItemBinding {

    /**
     * Pairs each layout id with a slot number; filled once by the static block below and shared by
     * all instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.guideline1, 1);
        sViewsWithIds.put(R.id.cl_left_layout, 2);
        sViewsWithIds.put(R.id.text_label, 3);
        sViewsWithIds.put(R.id.edit_label, 4);
    }

    @Override
    public final void executeBindings() {
        // No view takes a bound value here, so a pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AdapterGlassSegmentItemBindingImpl(DataBindingComponent bindingComponent, View root, EditText editLabel,
            TextView textLabel) {
        super(bindingComponent, root, editLabel, textLabel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, since there is no variable to hold.
        boolean variableSet = true;
        return variableSet;
    }
}
