/*
 * Spinner selection listener that maps the adapter position straight onto the consultants list and
 * writes that consultant's id into PrescriptionSaveDialog.selectedConsultantId.
 */
package com.talrilor.kivihealth.ui.ehr

import android.view.View
import android.widget.AdapterView
import com.talrilor.kivihealth.data.db.model.Consultant

class ConsultantSelectionListener(
    val consultants: List<Consultant>,
    val dialog: PrescriptionSaveDialog
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
        // A position past the end of the list is ignored, so the previous id stays in place.
        if (consultants.size > position) {
            dialog.selectedConsultantId = consultants[position].id
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
