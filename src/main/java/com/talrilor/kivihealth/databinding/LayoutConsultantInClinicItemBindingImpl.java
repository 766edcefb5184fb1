/*
 * Builds the consultant-in-clinic item binding from views the caller supplies and passes them to
 * the base class unchanged. It binds no variables or expressions, so it only tracks one pending
 * bit that invalidateAll sets and executeBindings clears.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutConsultantInClinicItemBindingImpl extends LayoutConsultantInClinicItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives six view ids slots 1 to 6.
        sViewsWithIds.put(R.id.text_clinic_availability, 1);
        sViewsWithIds.put(R.id.text_session1, 2);
        sViewsWithIds.put(R.id.text_session2, 3);
        sViewsWithIds.put(R.id.text_slot_time, 4);
        sViewsWithIds.put(R.id.text_appointment, 5);
        sViewsWithIds.put(R.id.image_delete, 6);
    }

    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll sets bit 0.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any variable id is reported as set, and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    public LayoutConsultantInClinicItemBindingImpl(DataBindingComponent bindingComponent, View root, ImageView deleteImage,
            TextView clinicAvailabilityText, TextView session1Text, TextView session2Text, TextView slotTimeText,
            TextView appointmentText) {
        // Argument order must follow the base constructor: the delete image first, then the
        // availability, session 1, session 2, slot-time and appointment texts.
        super(bindingComponent, root, deleteImage, clinicAvailabilityText, session1Text, session2Text, slotTimeText,
                appointmentText);
    }
}
