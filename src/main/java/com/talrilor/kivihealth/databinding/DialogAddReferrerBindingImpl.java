/*
 * Concrete binding for the referrer dialog, with no bound variables or expressions. Its
 * constructor takes the four views directly and hands them to the parent. invalidateAll sets the
 * only flag, hasPendingBindings reports it, and executeBindings just clears it, so a binding pass
 * changes no view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.view.NoMenuEditText;

public class DialogAddReferrerBindingImpl extends DialogAddReferrerBinding  {

    /**
     * Maps nine layout ids to slots 1 through 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 1);
        sViewsWithIds.put(R.id.tvDoctor, 2);
        sViewsWithIds.put(R.id.etDoctorName, 3);
        sViewsWithIds.put(R.id.tvMobile, 4);
        sViewsWithIds.put(R.id.etMobileNumberView, 5);
        sViewsWithIds.put(R.id.tv_contact_prefix, 6);
        sViewsWithIds.put(R.id.etMobileNumber,7);
        sViewsWithIds.put(R.id.tvCancel, 8);
        sViewsWithIds.put(R.id.tvAdd, 9);
    }
    /**
     * Starts at 0 here, so hasPendingBindings returns false until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    public DialogAddReferrerBindingImpl(DataBindingComponent bindingComponent, View root, EditText doctorNameEdit,
            NoMenuEditText mobileNumberEdit, Button cancelButton, Button addButton) {
        super(bindingComponent, root, doctorNameEdit, mobileNumberEdit, cancelButton, addButton);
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
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No view depends on data, so the pass only resets the flags under the same lock
                // that invalidateAll uses.
                mDirtyFlags = 0;
        }
    }
/* flag mapping
    flag 0 (0x1L): null
flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
