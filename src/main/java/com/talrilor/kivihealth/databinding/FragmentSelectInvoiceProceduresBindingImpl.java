/*
 * Implements the invoice procedure picker binding with nothing to bind. The views come in through
 * the constructor, and executeBindings only resets the flags.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentSelectInvoiceProceduresBindingImpl extends FragmentSelectInvoiceProceduresBinding  {

    /**
     * Slots 1 to 3 cover the search box, the add-treatment label and the list. The label has no
     * field in the parent binding.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 1);
        sViewsWithIds.put(R.id.label_add_treatment, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentSelectInvoiceProceduresBindingImpl(View root, EditText editSearch, DataBindingComponent bindingComponent, RecyclerView recyclerView) {
        // Forwards the arguments in the parent's root-first order, with the binding component in
        // third place.
        super(root, editSearch, bindingComponent, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single 0x1 bit marks a pending pass; executeBindings clears it and changes no
                // views.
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
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is answered with true, though there are no variables to hold.
        boolean variableSet = true;
        return variableSet;
    }
}
