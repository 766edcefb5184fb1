/*
 * Forwards the delete dialog's reason to the fragment's view model, deleting the captured receipt
 * only when that reason is non-null.
 */
package com.talrilor.kivihealth.ui.receipt

import com.talrilor.kivihealth.model.response.ReceiptList

class ReceiptDeleteHandler(
    private val fragment: ReceiptListFragment,
    private val receiptItemBean: ReceiptList
) : Function1<String?, Unit> {
    override fun invoke(reason: String?) {
        if (reason != null)
            fragment.viewModel.deleteReceipt(reason, receiptItemBean)

    }
}
