/*
 * Binds the EHR history layout, finding its header text, old-prescription list and no-data text
 * once by id. The public constructor runs mapBindings over the root into four slots, and the
 * private one casts them by position. With no variables, executeBindings only clears dirtyFlags,
 * so hasPendingBindings is false after the first rebind.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentEhrHistoryBindingImpl extends FragmentEhrHistoryBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from ids; slot 0 is the ConstraintLayout whose tag the constructor
        // clears.
        sViewsWithIds.put(R.id.textHeader, 1);
        sViewsWithIds.put(R.id.recyclerviewOldPrescription, 2);
        sViewsWithIds.put(R.id.tvNodata, 3);
    }

    public FragmentEhrHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentEhrHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 2 is the recycler, slot 1 the header and
        // slot 3 the no-data text.
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1, replacing the all-ones start value, and schedules the first
        // rebind.
        invalidateAll();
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

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
