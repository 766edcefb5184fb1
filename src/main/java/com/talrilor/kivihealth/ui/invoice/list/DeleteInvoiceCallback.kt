/*
 * Turns a Boolean callback into the fragment view model's deleteInvoice call for its fixed
 * invoice, passing the flag unchanged.
 */
package com.talrilor.kivihealth.ui.invoice.list

import com.talrilor.kivihealth.model.response.InvoicesList

class DeleteInvoiceCallback(private val fragment: InvoiceListFragment, private val invoice: InvoicesList) :
    Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        fragment.viewModel.deleteInvoice(invoice, isChecked)
    }
}
