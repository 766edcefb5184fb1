/*
 * Implements the health parameter row, which declares no variables, so binding never writes to its
 * five views. invalidateAll sets one dirty bit and asks for a pass, hasPendingBindings reports
 * that bit under the lock, and executeBindings only clears it again.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterHealthParametersItemBindingImpl extends AdapterHealthParametersItemBinding {

    /**
     * Six layout ids mapped to slots 1 through 6, written once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.linearLayout4, 1);
        sViewsWithIds.put(R.id.parameterName, 2);
        sViewsWithIds.put(R.id.value, 3);
        sViewsWithIds.put(R.id.ivCategory, 4);
        sViewsWithIds.put(R.id.parameterCategory, 5);
        sViewsWithIds.put(R.id.ivChart, 6);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass is just the reset.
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

    public AdapterHealthParametersItemBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView categoryIcon, ImageView chartIcon, TextView parameterCategoryText, TextView parameterNameText,
            TextView valueText) {
        super(bindingComponent, root, categoryIcon, chartIcon, parameterCategoryText, parameterNameText, valueText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id although no variable exists to set.
        boolean variableSet = true;
        return variableSet;
    }
}
