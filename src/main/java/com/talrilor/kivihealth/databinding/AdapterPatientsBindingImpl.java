/*
 * Concrete patient-row binding that keeps a table of ten layout view ids and a dirty-flag word but
 * writes no view during binding. invalidateAll sets the flag and asks for a rebind, and
 * executeBindings clears it. setVariable accepts any id without storing it.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kividoctors.R;

public class AdapterPatientsBindingImpl extends AdapterPatientsBinding {

    /**
     * Maps ids to 1 through 10; row and main_content appear here although the base binding has no
     * field for them.
     */
    public static final SparseIntArray patientsViewIds;
    static {
        patientsViewIds = new SparseIntArray();
        patientsViewIds.put(R.id.row, 1);
        patientsViewIds.put(R.id.imgGroup, 2);
        patientsViewIds.put(R.id.iv_patient, 3);
        patientsViewIds.put(R.id.main_content, 4);
        patientsViewIds.put(R.id.tv_name, 5);
        patientsViewIds.put(R.id.tv_contact, 6);
        patientsViewIds.put(R.id.tv_nh_id, 7);
        patientsViewIds.put(R.id.ivTeleType, 8);
        patientsViewIds.put(R.id.tv_case_id, 9);
        patientsViewIds.put(R.id.view_bottom_line, 10);
    }

    public AdapterPatientsBindingImpl(DataBindingComponent bindingComponent, View root, Group imgGroup,
            ShapeableImageView ivPatient, ImageView ivTeleType, TextView tvName,
            TextView tvContact, TextView tvNhId, TextView tvCaseId,
            View viewBottomLine) {
        super(bindingComponent, root, imgGroup, ivPatient, ivTeleType, tvName, tvContact, tvNhId, tvCaseId, viewBottomLine);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; hasPendingBindings returns true from here until
                // executeBindings runs.
                mDirtyFlags = 1;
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
        // There is no observable data, so every change event is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flags under the same lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // true is returned for every variable id.
        boolean variableSet = true;
        return variableSet;
    }
}
