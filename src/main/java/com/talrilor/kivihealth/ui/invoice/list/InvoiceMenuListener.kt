/*
 * Handles the invoice row's popup menu by branching on the chosen item id. Edit opens the
 * fragment's editor with the invoice's items and procedure data. Email, delete, PDF share or
 * print, and WhatsApp share each end in a call on the fragment's view model. Email and delete may
 * first show a dialog and act on the LiveData value it emits, observed against the fragment's view
 * lifecycle. PDF creation runs only once file permission is held.
 */
package com.talrilor.kivihealth.ui.invoice.list

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.dialog.DeleteInvoiceDialog
import com.talrilor.kivihealth.dialog.EnterEmailDialog
import com.talrilor.kivihealth.model.response.InvoiceProcedureOuterData
import com.talrilor.kivihealth.model.response.InvoicesList
import com.talrilor.kivihealth.model.response.IpdBillingResponse
import com.talrilor.kivihealth.utils.FileSelectionUtils

class InvoiceMenuListener(private val selectedItem: Pair<*, InvoicesList>, private val fragment: InvoiceListFragment) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Only the second half of the pair is read; the first element's type is left open and
        // never used.
        val selection = selectedItem.second

        val id = item?.itemId

        if (id == R.id.edit) {
            // Discount and id are turned into strings, and null text fields become empty strings.
            // A missing ipdBilling is replaced by an all-empty IpdBillingResponse, so the editor
            // never receives null.
            fragment.openEditInvoice(
                selection.invoiceitems,
                InvoiceProcedureOuterData(
                    selection.isTaxExclusive == 1,
                    "${selection.discount}",
                    selection.discounttype ?: "",
                    "${selection.id}",
                    selection.categoryid ?: "",
                    selection.docId ?: "",
                    selection.dateAndTime ?: ""
                ),

                    selection.ipdBilling?.let {
                        it
                    } ?: IpdBillingResponse("", "", null, "", "", "", "", "", "")

            )
        } else if (id == R.id.sendEmail) {
            val invoiceId = "${selection.id}"
            val mailSelected = fragment.patientDetail?.contactDetails?.email
            // Placeholder addresses on the company's own domain need a real address from the user
            if (mailSelected == null || mailSelected.isEmpty() || mailSelected.contains("mailhost.example")) {
                val dg = EnterEmailDialog(fragment.requireActivity())
                dg.show()
                // The observer stays registered for the fragment's view lifecycle, so each email
                // the dialog emits triggers another send for this invoice.
                dg.email.observe(fragment.viewLifecycleOwner) { email ->
                    fragment.viewModel.callSendEmailAPI(email as String, invoiceId)
                }
            } else {
                fragment.viewModel.callSendEmailAPI(mailSelected, invoiceId)
            }
        } else if (id == R.id.delete) {
            // The dialog is told whether this is an inventory invoice. Its Boolean result is
            // forwarded through DeleteInvoiceCallback.
            val dialog = DeleteInvoiceDialog(fragment.requireActivity(), selection.isInventoryInvoice)
            dialog.show()
            dialog.result.observe(fragment.viewLifecycleOwner, Observer<Any?> { DeleteInvoiceCallback(fragment, selection).invoke(it as Boolean) })

        } else if (id == R.id.share || id == R.id.printPDF) {
            val shareExternal = id == R.id.share
            val invoiceId = "${selection.id}"


            val isExternalStorageReadable = FileSelectionUtils.hasFilePermission(fragment.requireActivity())
            if (isExternalStorageReadable) {
                // The second argument is 0 for share and 1 for print, and the menu id is passed as
                // well. Without permission only a request is made, so the user has to pick the
                // item again.
                fragment.viewModel.callCreatePdfApi(invoiceId, if (shareExternal) 0 else 1, id)
            } else {
                FileSelectionUtils.requestFilePermission(fragment)
            }
        } else if (id == R.id.whatsApp) {
            fragment.viewModel.callWhatsappShareApi("${selection.id}")
        }

        // Returns true for every id, including ids that match no branch, so the click always
        // counts as handled.
        return true
    }
}
