/*
 * Handles the receipt popup menu's items for one tapped receipt: PDF share or print, email,
 * WhatsApp share and delete, each ending in a view model call on the owning fragment. Email and
 * delete may first open a dialog and then act on its LiveData, which is observed with the
 * fragment's view lifecycle.
 */
package com.talrilor.kivihealth.ui.receipt

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.dialog.EnterEmailDialog
import com.talrilor.kivihealth.model.response.ReceiptList
import com.talrilor.kivihealth.utils.FileSelectionUtils

class ReceiptMenuItemClickListener(
    private val fragment: ReceiptListFragment,
    private val fragmentPair: Pair<View, ReceiptList>
) :
    PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {

        val receiptItemBean = fragmentPair.second
        // A null item is consumed without any action.
        when (item?.itemId ?: return true) {

            R.id.share, R.id.printPDF -> {
                val receiptId = receiptItemBean.id.toString()
                // 1 prints the PDF, 0 shares it
                val flag = if (item.itemId == R.id.printPDF) 1 else 0
                // Without file permission only the request is made, so the user has to pick the
                // item again afterwards.
                if (FileSelectionUtils.hasFilePermission(fragment.requireActivity())) {
                    fragment.viewModel.callCreatePdfApi(receiptId, flag, item.itemId)
                } else {
                    FileSelectionUtils.requestFilePermission(fragment)
                }
            }
            R.id.sendEmail -> {
                val receiptId = receiptItemBean.id.toString()
                val email = fragment.patientDetail?.contactDetails?.email

                // An address containing clinicapp.example is handled like a missing one, so the
                // user is asked to enter an address.
                if (email.isNullOrEmpty() || (email.contains("clinicapp.example"))) {
                    val dialog =
                        EnterEmailDialog(fragment.requireActivity())
                    dialog.show()
                    // Every non-empty value the dialog emits sends the email again for as long as
                    // the view lives.
                    dialog.email.observe(fragment.viewLifecycleOwner) { entered ->
                        val enteredEmail = entered as String?
                        if (!enteredEmail.isNullOrEmpty()) {
                            fragment.viewModel.callSendEmailAPI(enteredEmail, receiptId)
                        }
                    }

                } else {
                    fragment.viewModel.callSendEmailAPI(email, receiptId)
                }
            }

            R.id.whatsApp -> {
                val receiptId = receiptItemBean.id.toString()
                fragment.viewModel.callWhatsappShareApi(receiptId)
            }

            R.id.delete -> {
                val dialog =
                    ReceiptReasonDialog(fragment.requireContext())
                dialog.show()
                dialog.reasonLiveData.observe(
                    fragment.viewLifecycleOwner,
                    ReceiptDeleteHandler(fragment, receiptItemBean)
                )
            }


        }
        // Always reports the click as handled.
        return true

    }

}
