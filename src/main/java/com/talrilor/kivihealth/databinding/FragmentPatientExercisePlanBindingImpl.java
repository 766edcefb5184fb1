/*
 * Concrete exercise plan binding whose views come in through the constructor and are stored by the
 * parent. A binding pass has nothing to apply and only clears the pending flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentPatientExercisePlanBindingImpl extends FragmentPatientExercisePlanBinding  {

    public static final  SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slots 1 to 3 hold the list, the error view and the title text.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recyclerView, 1);
        VIEWS_WITH_IDS.put(R.id.errorView, 2);
        VIEWS_WITH_IDS.put(R.id.titleTv, 3);
    }

    /**
     * Starts at 0; invalidateAll sets it to 1 and executeBindings resets it.
     */
    public long mDirtyFlags;

    public FragmentPatientExercisePlanBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardview, RecyclerView recyclerview) {
        super(bindingComponent, root, cardview, recyclerview);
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
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only while an invalidateAll is waiting for its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Asks for executeBindings to run later rather than at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
