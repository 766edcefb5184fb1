/*
 * Implements the parameter value row binding with no bound data. Dirty bits only mark a requested
 * rebind, which executeBindings clears.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterEditParameterValueBindingImpl extends AdapterEditParameterValueBinding {
    /**
     * Maps the date, value, edit and delete ids to slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.value, 2);
        sViewsWithIds.put(R.id.editParameterValue, 3);
        sViewsWithIds.put(R.id.deleteParameterValue, 4);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings is false
     * until a rebind is requested.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AdapterEditParameterValueBindingImpl(View root, ImageView editParameterValue,
        ImageView deleteParameterValue, TextView date, TextView value, DataBindingComponent bindingComponent) {
        // Forwards the views in the order the base constructor expects, so swapping the two icon
        // arguments would swap the fields.
        super(root, editParameterValue, deleteParameterValue, date, value, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
