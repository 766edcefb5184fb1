/*
 * Concrete binding for the patient appointment layout. A static table gives each of 37 view ids a
 * slot from 1 to 37. mapBindings fills a 38-slot array with the root at slot 0, and the private
 * constructor picks 24 of those slots in the base constructor's order. A dirty flag, guarded by
 * this instance's lock, marks a pending pass; with no variables or observable fields,
 * executeBindings only clears it.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutPatientAppointmentBindingImpl extends LayoutPatientAppointmentBinding{

    public static final SparseIntArray sViewsWithIds;

    static {

        // Each put needs a distinct slot below 38, the size passed to mapBindings, so adding an id
        // means raising that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        // image_doc_type (2), barr_line111 (4), card_cbMain (5), image_option_icon (7),
        // barr_line21 (8), main (10) and the barr_line entries are mapped but not passed to super,
        // so no field refers to them.
        sViewsWithIds.put(R.id.image_doc_type, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.barr_line111, 4);
        sViewsWithIds.put(R.id.card_cbMain, 5);
        sViewsWithIds.put(R.id.text_doctor_name, 6);
        sViewsWithIds.put(R.id.image_option_icon, 7);
        sViewsWithIds.put(R.id.barr_line21, 8);
        sViewsWithIds.put(R.id.view_text, 9);
        sViewsWithIds.put(R.id.main, 10);
        sViewsWithIds.put(R.id.image_reason, 11);
        sViewsWithIds.put(R.id.text_reason_label, 12);
        sViewsWithIds.put(R.id.barr_line1, 13);
        sViewsWithIds.put(R.id.txtreason, 14);
        sViewsWithIds.put(R.id.image_clock1, 15);
        sViewsWithIds.put(R.id.text_checkin_label, 16);
        sViewsWithIds.put(R.id.barr_line2, 17);
        sViewsWithIds.put(R.id.checkInText, 18);
        sViewsWithIds.put(R.id.image_clock2, 19);
        sViewsWithIds.put(R.id.text_checkout_label, 20);
        sViewsWithIds.put(R.id.barr_line3, 21);
        sViewsWithIds.put(R.id.checkOutText, 22);
        sViewsWithIds.put(R.id.image_tele_appoint, 23);
        sViewsWithIds.put(R.id.text_tele_appoint_label, 24);
        sViewsWithIds.put(R.id.barr_line4, 25);
        sViewsWithIds.put(R.id.teleText, 26);
        sViewsWithIds.put(R.id.image_appointment_status, 27);
        sViewsWithIds.put(R.id.text_appoint_status_label, 28);
        sViewsWithIds.put(R.id.barr_line5, 29);
        sViewsWithIds.put(R.id.cancelStatus, 30);
        sViewsWithIds.put(R.id.cancelBy, 31);
        sViewsWithIds.put(R.id.barr_line6, 32);
        sViewsWithIds.put(R.id.image_cancel_appoint, 33);
        sViewsWithIds.put(R.id.text_cancel_reason_label, 34);
        sViewsWithIds.put(R.id.barr_line7, 35);
        sViewsWithIds.put(R.id.cancelReason, 36);
        sViewsWithIds.put(R.id.text_upload_time, 37);
    }



    public long mDirtyFlags = -1L;



    public LayoutPatientAppointmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 38 is root slot 0 plus the 37 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }



    private LayoutPatientAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] object) {
        // Worked example: R.id.cancelBy is put at 31, so object[31] is the first argument and
        // becomes cancelBy. R.id.view_top, at 1, is the last argument and becomes viewTop. Each
        // index must match both this table and the base parameter order.
        super(bindingComponent, root, (TextView)object[31], (TextView)object[36], (TextView)object[30], (TextView)object[18], (TextView)object[22], (ImageView)object[27], (ImageView)object[33], (ImageView)object[15], (ImageView)object[19], (ImageView)object[11], (ImageView)object[23], (TextView)object[26], (TextView)object[28], (TextView)object[34], (TextView)object[16], (TextView)object[20], (TextView)object[6], (TextView)object[12], (TextView)object[24], (TextView)object[37], (TextView)object[14], (View)object[3], (View)object[9], (View)object[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)object[0]).setTag(null);
        setRootTag((View)root);
        invalidateAll();
    }



    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {

            // True from construction until executeBindings runs, because the flag stays at -1 or 1
            // until then.
            return this.mDirtyFlags != 0L;

        }

    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {

            this.mDirtyFlags = 1L;

        }

        this.requestRebind();

    }



    @Override
    public final boolean onFieldChange(int index, Object object, int dirt) {
        return false;
    }

    @Override
    public final void executeBindings() {

        synchronized(this) {

            this.mDirtyFlags = 0L;

        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
