/*
 * Sets up a binding for a card-rooted layout whose five identified child views carry no binding
 * expressions. It finds the views, tags the root, and keeps only the dirty-flag bookkeeping that
 * ViewDataBinding expects.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EhrMedicineReviewDialogBindingImpl extends EhrMedicineReviewDialogBinding {
    /**
     * Starts with every bit set, then the constructor's call to invalidateAll replaces it with
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textHeaderInstruction, 1 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textInstructionType, 2 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.edit_review, 3 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.buttonCancel, 4 );
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.buttonOk, 5 );
    }

    public EhrMedicineReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns six entries: the root at index 0 and the views
        // listed in sViewsWithIds at their slots 1 to 5.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        // The unbound views are only checked for their expected types
        Button cancelButton = (Button) bindings[4];
        Button okButton = (Button) bindings[5];
        EditText reviewEdit = (EditText) bindings[3];
        TextView headerInstructionText = (TextView) bindings[1];
        TextView instructionTypeText = (TextView) bindings[2];
        ((CardView) bindings[0]).setTag(null);
        // After the root's own tag is cleared, setRootTag stores this binding on the root so it
        // can be looked up from that view later.
        setRootTag(root);
        // Marks one pending pass, which only clears the flag because nothing is bound.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // With no bound expressions there are no views to update, so the pass only resets the
            // flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
