/*
 * Builds the attachment-row binding by mapping the root and two views by id into a three-slot
 * array. It holds no variables and writes nothing to the views. The all-ones initial flag is
 * replaced by bit 0 in the constructor, so hasPendingBindings stays true until the first
 * executeBindings clears it.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutAttachmentFileViewBindingImpl extends LayoutAttachmentFileViewBinding {

    /**
     * Slots 1 and 2 are filled from these ids; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachmentView, 1);
        sViewsWithIds.put(R.id.fileNameTv, 2);
    }

    public LayoutAttachmentFileViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, then the container and the file name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutAttachmentFileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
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
            // Bit 0 is the only flag used, and it just marks that a first pass is due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observables are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
