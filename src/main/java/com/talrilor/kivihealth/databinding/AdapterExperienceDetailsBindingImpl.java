/*
 * Concrete binding for the experience detail card, with no data variables. A bind pass only clears
 * the dirty flag, so the views keep whatever state callers give them.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class AdapterExperienceDetailsBindingImpl extends AdapterExperienceDetailsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps two view ids to slot indices 1 and 2.
        sViewsWithIds.put(R.id.edtExperience, 1);
        sViewsWithIds.put(R.id.recyclerViewExperienceDetails, 2);
    }

    public AdapterExperienceDetailsBindingImpl(View root, TextView experienceEdit, CardView cardView,
            DataBindingComponent bindingComponent, RecyclerView recyclerView) {
        super(root, experienceEdit, cardView, bindingComponent, recyclerView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
            // Any nonzero value keeps hasPendingBindings true until the pass scheduled by
            // requestRebind clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
