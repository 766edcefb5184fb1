/*
 * Builds the binding for a one-RecyclerView layout by scanning the inflated view tree once and
 * then marking itself dirty. The public constructor collects views into a two-slot array through
 * mapBindings. The private constructor casts slot 1 to RecyclerView, clears the layout's tag and
 * tags the root with this binding. With no variables, executeBindings only clears dirtyFlags, so
 * hasPendingBindings turns false after the first rebind.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentEHRMedicineTemplateBindingImpl extends FragmentEHRMedicineTemplateBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentEHRMedicineTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 2 slots: slot 0 is the tagged ConstraintLayout, and slot 1 is the view
        // whose id sViewsWithIds maps to 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentEHRMedicineTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of dirtyFlags with 0x1 and schedules the first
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
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }
}
