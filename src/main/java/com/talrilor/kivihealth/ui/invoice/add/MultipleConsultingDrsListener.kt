/*
 * Joins the names chosen in a bottom dialog with commas and stores them in the billing's
 * consultingDoc, for buildInvoiceRequest to resolve to ids. It then redraws the list's first row.
 */
package com.talrilor.kivihealth.ui.invoice.add

import com.talrilor.kivihealth.ui.patients.PatientGroupBottomDialog

class MultipleConsultingDrsListener(private val fragment: AddInvoiceFragment) : PatientGroupBottomDialog.OnItemSelectListener {

    override fun onItemSelect(selectedList: ArrayList<String>) {
        val snames = StringBuilder()
        for (name in selectedList) {
            // "My Self" is matched ignoring case but stored in this exact spelling. Consultant
            // names must match exactly, and a name shared by several consultants is appended once
            // per match.
            if (name.equals("My Self", true)) {
                snames.append("My Self").append(",")
                continue
            }
            for (consultant in fragment.viewModel.consultants) {
                if (name.equals(consultant.name, false)) {
                    snames.append(consultant.name).append(",")
                }
            }
        }
        if (snames.contains(",")) {
            snames.replace(snames.length - 1, snames.length, "")
        }
        fragment.viewModel.invoiceModel.billing.consultingDoc = snames.toString()
        fragment.mAdapter.notifyItemChanged(0)
    }

}
