/*
 * Concrete binding for the update-parameter layout that binds no data. Its dirty word only tracks
 * whether invalidateAll has run since the last executeBindings. The static table maps six resource
 * ids to slots 1 through 6 at class load, and the constructor forwards its four views in the base
 * constructor's order.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class ActivityUpdateparameterBindingImpl extends ActivityUpdateparameterBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rlHeader, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.dateValueHeader, 3);
        sViewsWithIds.put(R.id.value, 4);
        sViewsWithIds.put(R.id.recyclerViewUpdateParameter, 5);
        sViewsWithIds.put(R.id.noHealthChart, 6);
    }

    public ActivityUpdateparameterBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rlHeader,
            TextView dateValueHeader, RecyclerView recyclerViewUpdateParameter, Toolbar toolbar) {
        // mDirtyFlags is not set here, so it begins at 0 and no binding is pending until
        // invalidateAll runs.
        super(bindingComponent, root, rlHeader, dateValueHeader, recyclerViewUpdateParameter, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses bit 1 where the sibling bindings use bit 0. Since executeBindings clears
                // the whole word and hasPendingBindings only tests for non-zero, the choice of bit
                // changes nothing.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
