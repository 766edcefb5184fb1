/*
 * Binding for the doctor-details row, with no variables and no expressions. invalidateAll sets the
 * one flag and requests a rebind. executeBindings only clears that flag, so hasPendingBindings
 * turns false after one pass. Field changes are never handled.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AddDoctorDetailsBindingImpl extends AddDoctorDetailsBinding {

    /**
     * Maps the row's view ids, including a barrier, to slot indices 1 to 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_name, 1);
        sViewsWithIds.put(R.id.text_speciality, 2);
        sViewsWithIds.put(R.id.image_delete, 3);
        sViewsWithIds.put(R.id.barrier1, 4);
        sViewsWithIds.put(R.id.view1, 5);
    }

    public AddDoctorDetailsBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageDelete,
            TextView textName, TextView textSpeciality, View view1) {
        super(bindingComponent, root, imageDelete, textName, textSpeciality, view1);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag; there is no variable to mark dirty.
                mDirtyFlags = 0x1L;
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
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; clearing the flag under the lock is all that marks
            // the binding as up to date.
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
        // Accepts every variable id without storing anything and reports it as set.
        boolean variableSet = true;
        return variableSet;
    }
}
