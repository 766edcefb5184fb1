/*
 * Handles the popup-menu choice for one timeline item: email, share or print as PDF, WhatsApp
 * share, edit or delete. The item id, type and a local flag come through Ref holders, so their
 * values are read at click time rather than when the listener is built. Each choice becomes a call
 * on the fragment's view model, an activity method, or a dialog. Share and print first check
 * storage permission and only request it when it is missing.
 */
package com.talrilor.kivihealth.ui.timeline

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.dialog.DeleteAlertDialog
import com.talrilor.kivihealth.dialog.EnterEmailDialog
import com.talrilor.kivihealth.model.response.ProgressNotesList
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.utils.FileSelectionUtils
import kotlin.jvm.internal.Ref

/**
 * notePair.second must be a ProgressNotesList for Edit. The id and type refs must hold strings for
 * the branches that cast them.
 */
class PatientTimelineMenuListener(
    val fragment: PatientTimelineFragment,
    val itemIdRef: Ref.ObjectRef<String>,
    val itemTypeRef: Ref.ObjectRef<String>,
    val flagRef: Ref.IntRef,
    val notePair: Pair<*, *>
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when {
            item?.itemId == R.id.sendEmail -> {
                val itemId = itemIdRef.element as String
                val type = itemTypeRef.element as String
                // A flag of 1 marks the item as local and is passed to the email call as isLocal.
                val isLocal = flagRef.element == 1


                // The patient's stored email is used unless it is null, empty or contains
                // "medportal.example". The null check short-circuits, so the !! only runs on a
                // non-null address.
                if (!fragment.patientDetail?.contactDetails?.email.isNullOrEmpty() && !fragment.patientDetail?.contactDetails?.email!!.contains(
                        "medportal.example"
                    )) {
                    fragment.viewModel.callSendEmailAPI(
                        fragment.patientDetail?.contactDetails?.email!!,
                        itemId,
                        type,
                        isLocal
                    )
                } else {
                    val emailDialog = EnterEmailDialog(fragment.requireActivity())
                        emailDialog.show()
                    // Observed with the view's lifecycle owner; every email the dialog emits
                    // triggers one send call with the captured id, type and flag.
                    emailDialog.email.observe(fragment.viewLifecycleOwner) { email ->
                        fragment.viewModel.callSendEmailAPI(email.toString(), itemId, type, isLocal)
                    }
                }
            }
            item?.itemId == R.id.share || item?.itemId == R.id.printPDF -> {
                // Local prescriptions (flag 1) go to fetchNewPrescriptionPdf; every other item
                // goes to callCreatePdfApi with its type. Both receive 1 for print and 0 for
                // share, plus the menu id.
                if (itemTypeRef.element == "prescription" && flagRef.element == 1) {
                    val itemId = itemIdRef.element as String
                    val currentId = item.itemId
                    // Check and get permission if needed before print
                    if (FileSelectionUtils.hasStoragePermission(fragment.requireActivity())) {
                        fragment.viewModel.fetchNewPrescriptionPdf(
                            itemId,
                            if (currentId == R.id.printPDF) 1 else 0,
                            currentId
                        )
                    } else {
                        // Only asks for permission; this click's share or print is not carried out
                        // here once permission is granted.
                        FileSelectionUtils.requestStoragePermission(fragment)
                    }
                } else {
                    val itemId = itemIdRef.element as String
                    val currentId = item.itemId
                    val type = itemTypeRef.element as String
                        val isPrint = item.itemId == R.id.printPDF

                        // Check and get permission if needed before print
                        if (FileSelectionUtils.hasStoragePermission(fragment.requireActivity())) {
                            fragment.viewModel.callCreatePdfApi(itemId, type, if (isPrint) 1 else 0, currentId)
                        } else {
                            FileSelectionUtils.requestStoragePermission(fragment)
                        }
                }
            }
            item?.itemId == R.id.whatsApp -> {
                fragment.viewModel.callWhatsappShareApi(
                    itemTypeRef.element as String,
                    itemIdRef.element as String
                )
            }
            item?.itemId == R.id.edit -> {
                val activity = fragment.baseActivity
                if (activity is PatientDetailActivity) {
                    // Nothing happens when the host is not PatientDetailActivity.
                    activity.launchAddProgressNotes(notePair.second as ProgressNotesList)
                }
            }
            item?.itemId == R.id.delete -> {
                val itemId = itemIdRef.element as String
                // Deletion runs only through DeleteProgressNoteConfirm, which gets the fragment
                // and item id when the user confirms.
                DeleteAlertDialog(
                    fragment.requireActivity(),
                    DeleteProgressNoteConfirm(fragment, itemId)
                ).show()
            }
        }
        // Returns true for every item, including ids that match no branch, so the click always
        // counts as consumed.
        return true
    }


}
