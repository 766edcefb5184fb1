/*
 * Implements the exercise plan card binding with no bound data. The constructor takes the views as
 * given, invalidateAll sets one dirty bit and requests a rebind, and executeBindings clears that
 * bit without touching any view. The inner RecyclerView and the texts get their content from code
 * that holds the binding.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class AdapterPatientExercisePlanBindingImpl extends AdapterPatientExercisePlanBinding {

    /**
     * Maps seven layout view ids to slot indexes 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeaderView, 1);
        sViewsWithIds.put(R.id.txtExerciseDate, 2);
        sViewsWithIds.put(R.id.txtEmail, 3);
        sViewsWithIds.put(R.id.imgEmail, 4);
        sViewsWithIds.put(R.id.txtPrint, 5);
        sViewsWithIds.put(R.id.imgPrint, 6);
        sViewsWithIds.put(R.id.recyclerviewInner, 7);
    }

    public long mDirtyFlags;

    public AdapterPatientExercisePlanBindingImpl(DataBindingComponent bindingComponent, View root,
            CardView cardView, RecyclerView innerRecycler, TextView exerciseDateText, TextView emailText,
            TextView printText) {
        super(bindingComponent, root, cardView, innerRecycler, exerciseDateText, emailText, printText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The only dirty bit; hasPendingBindings stays true until executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so notifications never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id reports success and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
