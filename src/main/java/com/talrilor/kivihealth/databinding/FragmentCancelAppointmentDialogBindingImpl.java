/*
 * Concrete binding for the cancel-appointment dialog layout. It has no includes and no observable
 * fields, so its binding cycle reduces to one dirty-flag word. invalidateAll sets the word,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentCancelAppointmentDialogBindingImpl extends FragmentCancelAppointmentDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps fifteen view resource ids to slots 1 to 15 of the bound view array. These include
        // views that have no field in the base class, such as textTitle and guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textTitle, 1);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tvShareVia, 2);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.share_via, 3);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.radioGroup, 4);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.doctorRadioBtn, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.patientRadioBtn, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tvAppointmentType, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.sendSms_type, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.chkBoxDoctor, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.chkBoxPatient, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.reasonLabelTv, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.reasonEdt, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.btnCancel, 13);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.btnYes, 14);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.guideline, 15);
    }

    public FragmentCancelAppointmentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Button btnCancel,
            Button btnYes, AppCompatCheckBox chkBoxDoctor, AppCompatCheckBox chkBoxPatient,
            AppCompatRadioButton doctorRadioBtn, AppCompatRadioButton patientRadioBtn, RadioGroup radioGroup,
            EditText reasonEdt, ConstraintLayout layout) {
        super(bindingComponent, root, btnCancel, btnYes, chkBoxDoctor, chkBoxPatient, doctorRadioBtn,
                patientRadioBtn, radioGroup, reasonEdt, layout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing else runs here: no view is written during a rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, so a value set by invalidateAll on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 (value 2) is the only flag set anywhere in this class. Any nonzero value
                // therefore means invalidateAll ran since the last executeBindings.
                mDirtyFlags = 2;
        }
        // Schedules executeBindings, so the flag set above is cleared on the next binding pass.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored and no rebind is
        // requested.
        return false;
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
