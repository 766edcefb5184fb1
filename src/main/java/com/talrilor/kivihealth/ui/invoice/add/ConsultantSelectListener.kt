/*
 * Spinner listener that records the picked consultant's index in the view model and its id in the
 * fragment, which sends the id as consultingDoctorId.
 */
package com.talrilor.kivihealth.ui.invoice.add

import android.view.View
import android.widget.AdapterView

class ConsultantSelectListener(private val fragment: AddInvoiceFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.viewModel.selectedConsultantIndex = position
        fragment.selectedConsultant = fragment.viewModel.consultants[position].id
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
