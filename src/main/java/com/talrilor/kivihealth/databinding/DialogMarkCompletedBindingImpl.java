/*
 * Concrete mark-completed binding with no variables or listeners: the seven views arrive through
 * the constructor, and the bind cycle only sets and clears one dirty bit. Click handling for save,
 * cancel and close is not attached by this class.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.talrilor.kividoctors.R;

public class DialogMarkCompletedBindingImpl extends DialogMarkCompletedBinding  {

    /**
     * Eight view ids mapped to slots 1 to 8; the bottom layout at slot 5 has no field in the base
     * class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tipReason, 3);
        sViewsWithIds.put(R.id.etReason, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.btnSave, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
    }

    public long mDirtyFlags;

    public DialogMarkCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Button saveButton
            , Button cancelButton
            , EditText reasonEdit
            , ImageView closeImage
            , RecyclerView recyclerView
            , TextInputLayout reasonLayout
            , TextView titleText
            ) {
        // Forwards each view in the order the base constructor expects.
        super(bindingComponent, root, saveButton, cancelButton, reasonEdit, closeImage, recyclerView, reasonLayout, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit so hasPendingBindings reports true until the next pass.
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
        // Reset under the same lock invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
