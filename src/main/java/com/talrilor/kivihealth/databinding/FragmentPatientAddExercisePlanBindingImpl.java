/*
 * Concrete binding for the add exercise plan screen that stores no variables, writes no values and
 * keeps only a pending-rebind flag. Its constructor forwards arguments in the parent's root,
 * search field, component, list order.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentPatientAddExercisePlanBindingImpl extends FragmentPatientAddExercisePlanBinding  {

    public static final  SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Maps the search container, search field, header text and list ids to slots 1 through 4.
        VIEWS_WITH_IDS.put(R.id.cl_search, 1);
        VIEWS_WITH_IDS.put(R.id.edit_search, 2);
        VIEWS_WITH_IDS.put(R.id.textHeader, 3);
        VIEWS_WITH_IDS.put(R.id.recyclerview_list, 4);
    }

    /**
     * 1 after invalidateAll; 0 after executeBindings or at construction.
     */
    public long mDirtyFlags;

    public FragmentPatientAddExercisePlanBindingImpl(View root, EditText editSearch, DataBindingComponent bindingComponent, RecyclerView recyclerviewList) {
        super(root, editSearch, bindingComponent, recyclerviewList);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because a pass has no per-view work to select.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
