/*
 * Implements the top prescription binding with no variables and no observed objects, so its
 * binding cycle only records whether a rebind was requested. invalidateAll sets bit 1 and
 * schedules a rebind, and hasPendingBindings reports that bit. executeBindings clears the bit
 * without writing to any view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class ViewTopPrescriptionBindingImpl extends ViewTopPrescriptionBinding  {

    /**
     * Pairs nine layout ids with slot numbers 1 through 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_creation_date_label, 1);
        sViewsWithIds.put(R.id.tv_creation_date, 2);
        sViewsWithIds.put(R.id.guide_line, 3);
        sViewsWithIds.put(R.id.textAppointmentType, 4);
        sViewsWithIds.put(R.id.appointmentTypeFrame, 5);
        sViewsWithIds.put(R.id.appointment_type_spinner, 6);
        sViewsWithIds.put(R.id.textConsultingDoctor, 7);
        sViewsWithIds.put(R.id.consultingDoctorFrame, 8);
        sViewsWithIds.put(R.id.consulting_doctor_spinner, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing here depends on data, so the pass only resets the bits under the lock.
            // hasPendingBindings is false afterwards.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until the scheduled pass clears
                // it.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is ever registered, so every field change is declined.
        return false;
    }

    public ViewTopPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatSpinner appointmentTypeSpinner,
            CardView appointmentTypeFrame, AppCompatSpinner consultingDoctorSpinner, TextView creationDateText) {
        super(bindingComponent, root, appointmentTypeSpinner, appointmentTypeFrame, consultingDoctorSpinner, creationDateText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
