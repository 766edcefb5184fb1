/*
 * Finds the search field and list of a constraint-rooted layout and hands them to the abstract
 * parent. There are no binding expressions, so the rebind cycle only sets and clears one flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentAddClinicTreatmentBindingImpl extends FragmentAddClinicTreatmentBinding {
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.edit_search, 1 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_add_treatment, 2 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.recyclerView, 3 );
    }

    public FragmentAddClinicTreatmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings must run before the superclass constructor, and Java allows no statement
        // ahead of this(), so the array is built inside the argument and passed on to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentAddClinicTreatmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes searchEdit and slot 3 becomes treatmentRecycler; the parent takes the
        // root view before the binding component.
        super(root
            , (EditText) bindings[1]
            , bindingComponent
            , (RecyclerView) bindings[3]
            );
        // The unbound label is only checked for its expected type
        TextView addTreatmentLabel = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
