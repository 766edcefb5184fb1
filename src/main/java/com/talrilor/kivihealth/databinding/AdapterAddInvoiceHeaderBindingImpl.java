/*
 * Finishes the invoice-header binding with no data expressions. Views arrive through the
 * constructor, and the only runtime state is a dirty flag that records a requested rebind and is
 * cleared when bindings run.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterAddInvoiceHeaderBindingImpl extends AdapterAddInvoiceHeaderBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-eight ids with slots 1 to 38, including policy, tpa, claim and mediclaim ids that
        // have no field on the binding. The constructor takes its nineteen views directly instead
        // of reading slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewConsultingDoctor, 1);
        sViewsWithIds.put(R.id.label_consutling_doctor, 2);
        sViewsWithIds.put(R.id.edit_consulting_doctor, 3);
        sViewsWithIds.put(R.id.label_room, 4);
        sViewsWithIds.put(R.id.edit_room, 5);
        sViewsWithIds.put(R.id.label_ipd, 6);
        sViewsWithIds.put(R.id.edit_ipd, 7);
        sViewsWithIds.put(R.id.label_admitted_date, 8);
        sViewsWithIds.put(R.id.edit_admitted_date, 9);
        sViewsWithIds.put(R.id.label_admitted_time, 10);
        sViewsWithIds.put(R.id.edit_admitted_time, 11);
        sViewsWithIds.put(R.id.label_discharged_date, 12);
        sViewsWithIds.put(R.id.edit_discharged_date, 13);
        sViewsWithIds.put(R.id.label_discharged_time, 14);
        sViewsWithIds.put(R.id.edit_discharged_time, 15);
        sViewsWithIds.put(R.id.cardViewMedicalInformation, 16);
        sViewsWithIds.put(R.id.text_template_title, 17);
        sViewsWithIds.put(R.id.image_arrow, 18);
        sViewsWithIds.put(R.id.cl_mediclaim_info, 19);
        sViewsWithIds.put(R.id.label_insurance_name, 20);
        sViewsWithIds.put(R.id.edit_insurance_name, 21);
        sViewsWithIds.put(R.id.label_policy_number, 22);
        sViewsWithIds.put(R.id.edit_policy_number, 23);
        sViewsWithIds.put(R.id.label_tpa_name, 24);
        sViewsWithIds.put(R.id.edit_tpa_name, 25);
        sViewsWithIds.put(R.id.label_claim_number, 26);
        sViewsWithIds.put(R.id.edit_claim_number, 27);
        sViewsWithIds.put(R.id.label_mediclaim_number, 28);
        sViewsWithIds.put(R.id.edit_mediclaim_number, 29);
        sViewsWithIds.put(R.id.cardViewTaxType, 30);
        sViewsWithIds.put(R.id.label_template_name, 31);
        sViewsWithIds.put(R.id.framePageSize, 32);
        sViewsWithIds.put(R.id.tax_spinner, 33);
        sViewsWithIds.put(R.id.cardview2, 34);
        sViewsWithIds.put(R.id.cl_add_update_treatmentplan, 35);
        sViewsWithIds.put(R.id.label1, 36);
        sViewsWithIds.put(R.id.cl_add_update_procedure, 37);
        sViewsWithIds.put(R.id.label2, 38);
    }

    public AdapterAddInvoiceHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            CardView cardConsultingDoctor, CardView cardMedicalInformation,
            ConstraintLayout clAddUpdateTreatmentplan, ConstraintLayout clAddUpdateProcedure,
            ConstraintLayout clMediclaimInfo, TextView labelConsutlingDoctor, EditText editConsultingDoctor,
            EditText editRoom, TextView labelRoom, TextView labelIpd, EditText editIpd, EditText editAdmittedDate,
            EditText editAdmittedTime, EditText editDischargedDate, EditText editDischargedTime,
            EditText editTemplateName, EditText editInsuranceName, ImageView imageArrow,
            AppCompatSpinner taxSpinner) {
        // Passes the views straight to the parent. The argument order must match the parent's
        // parameter list one for one, because neighbouring arguments share the EditText or
        // TextView type and a swap would still compile.
        super(bindingComponent, root, cardConsultingDoctor, cardMedicalInformation, clAddUpdateTreatmentplan,
                clAddUpdateProcedure, clMediclaimInfo, labelConsutlingDoctor, editConsultingDoctor, editRoom,
                labelRoom, labelIpd, editIpd, editAdmittedDate, editAdmittedTime, editDischargedDate,
                editDischargedTime, editTemplateName, editInsuranceName, imageArrow, taxSpinner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it makes hasPendingBindings true until the next
                // binding pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locks so the read sees the latest value written by invalidateAll or executeBindings on
        // another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent registered 0 observed variables, so no field change needs handling, and
        // returning false requests no rebind.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data, so the pass just resets the flag to 0 under the same lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is answered true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
