/*
 * Routes one View.OnClickListener class to many click behaviours, chosen by the integer kind, and
 * casts target and data to whatever types that branch expects. Most branches read
 * bindingAdapterPosition from a view holder and flip a selection flag on the item at that index in
 * an adapter list. They then publish the change through a LiveData or callback and call
 * notifyItemChanged so the row rebinds. Other branches launch activities, share intents or date
 * pickers, send a delete request, or dismiss dialogs and snackbars. A listener built with a target
 * or data of the wrong type for its kind throws ClassCastException on click, and any kind outside
 * 0 to 26 falls through to the unavailability-removal branch.
 */
package unnamed

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.databinding.DialogShareDoctorBinding
import com.talrilor.kivihealth.databinding.FragmentConsultationBinding
import com.talrilor.kivihealth.databinding.LayoutNonAvailableTableItemBinding
import com.talrilor.kivihealth.databinding.LayoutSettingItemRowBinding
import com.talrilor.kivihealth.databinding.VaccinationShiftDialogBinding
import com.talrilor.kivihealth.dialog.ScannerResultDialog
import com.talrilor.kivihealth.dialog.ShareDoctorDialog
import com.talrilor.kivihealth.dialog.StatisticsDialogFilterFragment
import com.talrilor.kivihealth.model.AddRemoveMedicine
import com.talrilor.kivihealth.model.AddRemoveTextData
import com.talrilor.kivihealth.model.request.VerificationConsultantDeleteRequest
import com.talrilor.kivihealth.model.response.HealthParameterItem
import com.talrilor.kivihealth.model.response.MarkReasonItem
import com.talrilor.kivihealth.model.response.Procedure
import com.talrilor.kivihealth.model.response.ProcedureGroup
import com.talrilor.kivihealth.model.response.SmsEmailSetting
import com.talrilor.kivihealth.model.response.SmsTemplateRes
import com.talrilor.kivihealth.model.response.UnavailabilitySetting
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.SmsEmailAdapter
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.SmsPatientSettingAdapter
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate.SmsTemplateAdapter
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.dosage_instruction.action.MedicalEhrDosageInstructionActionAdapter
import com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation.NonAvailableTimingAdapter
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationViewModel
import com.talrilor.kivihealth.ui.ehr.pad.hne.HneAdapter
import com.talrilor.kivihealth.ui.ehr.pad.prevmed.PrevMedicinesAdapter
import com.talrilor.kivihealth.ui.ehr.pad.tests.TestsAdapter
import com.talrilor.kivihealth.ui.healthparameter.HealthParameterActivity
import com.talrilor.kivihealth.ui.healthparameter.HealthParametersAdapter
import com.talrilor.kivihealth.ui.healthparameter.graph.GraphActivity
import com.talrilor.kivihealth.ui.home.patients.PatientsAdapter
import com.talrilor.kivihealth.ui.invoice.list.InvoiceListAdapter
import com.talrilor.kivihealth.ui.nms.ReasonListAdapter
import com.talrilor.kivihealth.ui.patients.details.progress_notes.history.ProgressNoteHistoryAdapter
import com.talrilor.kivihealth.ui.patients.details.progress_notes.templates.SelectProgressNotesAdapter
import com.talrilor.kivihealth.ui.patients.exerciseplan.add.PatientAddExercisePlanAdapter
import com.talrilor.kivihealth.ui.payment.add.PaymentPlansAdapter
import com.talrilor.kivihealth.ui.receipt.ReceiptListAdapter
import com.talrilor.kivihealth.ui.timeline.adapter.ProgressNoteViewHolder
import com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder.PrescriptionViewHolder
import com.talrilor.kivihealth.ui.treatment.procedures.SelectProceduresAdapter
import com.talrilor.kivihealth.ui.vaccination.VaccinationShiftDialog
import com.talrilor.kivihealth.utils.ScannerObservable
import java.util.Calendar
import java.util.Date
import patientInfo.InfoFragment
import patientInfo.InfoViewModel

// Shared click listener; `kind` selects the handler, `target` and `data` are its captured values.
class DispatchClickListener(
    val kind: Int,
    val target: Any,
    val data: Any
) : View.OnClickListener {
    /**
     * The view parameter is named it, so inside lambdas below it still means the clicked view;
     * branches 9, 12 and 14 post it paired with an item so observers know which view was tapped.
     */
    override fun onClick(it: View) {
        when (kind) {
            // Kind 15 sets the scanned appointment's status to 1 and pushes that status to
            // updateStatus; the !! throws NullPointerException when the response has no
            // appointments.
            15 -> {
                (target as ScannerObservable).response.appointments!!.appointmentStatus = 1
                // The status is read back right after being set, so updateStatus receives 1.
                target.updateStatus(target.response.appointments!!.appointmentStatus)
                (data as ScannerResultDialog).run {
                    // Inside run, scannerResult and scannerResultHandler resolve to the dialog's
                    // own members, not to target.
                    scannerResultHandler.onAppointmentScanned(scannerResult.appointments)
                }
            }
            // Kind 0 opens GraphActivity for one health parameter through the activity's result
            // launcher, so the launcher's registered callback receives the result when the graph
            // screen returns.
            0 -> {
                // The adapter's activity must be a HealthParameterActivity; any other host throws
                // ClassCastException here.
                val activity = (target as HealthParametersAdapter).activity as HealthParameterActivity
                val paramId = (data as HealthParameterItem).id.toString()
                val defaultParamId = data.defaultParameterId.toString()
                val title = data.title
                // GraphActivity must read these exact extra keys; the ids are sent as strings and
                // patient_id is taken from the adapter.
                activity.resultLauncher.launch(Intent(activity, GraphActivity::class.java).apply {
                    putExtra("patient_id", target.patientId)
                    putExtra("paramId", paramId)
                    putExtra("defaultparamId", defaultParamId)
                    putExtra("title", title)
                })
            }
            // Kind 1 toggles the HNE item at the clicked row, stores that position in the nested
            // value of selectionLiveData, then rebinds the row.
            1 -> {
                // The holder must still be bound to a row so that bindingAdapterPosition is a
                // valid index into items.
                val item = (target as HneAdapter).items[(data as HneAdapter.MainViewHolder).bindingAdapterPosition]
                item.isSelected = !item.isSelected
                target.selectionLiveData.value.value = data.bindingAdapterPosition
                target.notifyItemChanged(data.bindingAdapterPosition)
            }
            // Kind 2 replaces the adapter's list with the view model's patientInfoList, rebinds
            // only row 0 and closes the dialog passed as data.
            2 -> {
                (target as InfoFragment).patientInfoListAdapter.patientInfoList = (target.viewModel as InfoViewModel).patientInfoList
                target.patientInfoListAdapter.notifyItemChanged(0)
                (data as Dialog).dismiss()
            }
            // Kind 18 shares the doctor name text as plain text through a chooser with an empty
            // title.
            18 -> {
                target as ShareDoctorDialog
                val shareText = (data as DialogShareDoctorBinding).doctorName.text.toString()
                val activity = target.activity
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Share App")
                    // trimIndent strips the leading spaces added by the template, so only the name
                    // and what follows it are sent.
                    intent.putExtra(Intent.EXTRA_TEXT, "   $shareText ".trimIndent())
                    activity.startActivity(Intent.createChooser(intent, ""))
                } catch (e: Exception) {
                    // A failure to start the chooser is only printed; the dialog still closes
                    // below.
                    e.printStackTrace()
                }
                // Runs after the try/catch, so the dialog is dismissed whether or not sharing
                // started.
                target.dismiss()
            }
            3 -> {
                // The size check skips the click when bindingAdapterPosition is no longer a valid
                // index into invoices. The posted pair carries the clicked view and that invoice.
                if ((target as InvoiceListAdapter).mList.size > (data as InvoiceListAdapter.MainViewHolder).bindingAdapterPosition) {
                    target.summaryLive.value.postValue(target.mList[data.bindingAdapterPosition])
                }
            }
            // Kind 4 deletes the clicked dosage action and animates its removal; when the list
            // becomes empty, lazyState's value is set to "clear".
            4 -> {
                target as MedicalEhrDosageInstructionActionAdapter
                // The position is read again for notifyItemRemoved before the adapter has
                // processed any change, so both calls use the same index.
                target.items.removeAt((data as MedicalEhrDosageInstructionActionAdapter.MainViewHolder).bindingAdapterPosition)
                target.notifyItemRemoved(data.bindingAdapterPosition)
                if (target.items.size == 0) {
                    target.lazyState.value.value = "clear"
                }

            }
            // Kind 5 has the view holder pass its own position and the setting to
            // deleteItemCallback; the removal itself is left to whoever supplied the callback.
            5 -> {
                (target as NonAvailableTimingAdapter.NonAvailableTimingViewHolder).run {
                    deleteItemCallback.invoke(
                        bindingAdapterPosition,
                        data as UnavailabilitySetting
                    )
                }
            }
            // Kind 6 flips the exercise item's selection; both paths publish the item to
            // selectionState, so observers get it on select and on deselect.
            6 -> {
                target as PatientAddExercisePlanAdapter
                val item = target.list[(data as PatientAddExercisePlanAdapter.MainViewHolder).bindingAdapterPosition]
                if (item.isSelected) {
                    item.isSelected = false
                    target.selectionState.value = item
                } else {
                    item.isSelected = true
                    target.selectionState.value = item
                }
                target.notifyItemChanged(data.bindingAdapterPosition)
            }
            // Kind 7 does nothing unless the holder has a currentPatient and the adapter has an
            // onPatientClick callback.
            7 -> {
                target as PatientsAdapter.PatientViewHolder
                data as PatientsAdapter
                target.currentPatient?.let { data.onPatientClick?.invoke(it) }
            }
            // Kind 8 flips the invoice's selection, rebinds the row, and then calls
            // onSelectionChanged so its owner reacts after the flag has changed.
            8 -> {
                target as PaymentPlansAdapter
                data as PaymentPlansAdapter.PaymentViewHolder
                target.invoices[data.bindingAdapterPosition].isSelected =
                    !target.invoices[data.bindingAdapterPosition].isSelected
                target.notifyItemChanged(data.bindingAdapterPosition)
                target.onSelectionChanged?.invoke()
            }
            // Kind 9 posts the clicked view paired with the holder's prescription; nothing is
            // posted when the prescription is null.
            9 -> {
                (target as PrescriptionViewHolder).prescription?.let { prescription ->
                    (data as MutableLiveData<Any>).postValue(it to prescription)
                }
            }
            // Kind 10 works like kind 1, but checkedState receives the position directly.
            10 -> {
                val item = (target as PrevMedicinesAdapter).medicines[(data as PrevMedicinesAdapter.MainViewHolder).bindingAdapterPosition]
                item.isSelected = !item.isSelected
                target.checkedState.value = data.bindingAdapterPosition
                target.notifyItemChanged(data.bindingAdapterPosition)
            }
            11 -> {
                // Here the roles are reversed from most kinds: target is the view holder and data
                // is the adapter.
                target as ProgressNoteHistoryAdapter.MainViewHolder
                (data as ProgressNoteHistoryAdapter).run {
                    // The radio button is checked before the listener gets the item at the index
                    // from bindingAdapterPosition.
                    target.binding.checkBox.isChecked = true
                    listener?.invoke(
                        items[target.bindingAdapterPosition]
                    )
                }
            }
            // Kind 12 works like kind 9, posting the view with the holder's progress notes.
            12 -> {
                (target as ProgressNoteViewHolder).progressNotes?.let { progressNotes ->
                    (data as MutableLiveData<Any>).postValue(it to progressNotes)
                }
            }
            // Kind 13 makes the reasons single-choice: every checked reason is cleared, the
            // clicked one is checked and reported, and then the whole list rebinds.
            13 -> {
                if (!(target as ReasonListAdapter).reasons.isNullOrEmpty()) {
                    target.reasons!!.forEach {
                        // A null entry in reasons makes this !! throw.
                        if (it!!.isChecked)
                            it.isChecked = false

                    }
                }
                (data as MarkReasonItem).run {
                    isChecked = true
                    target.listener.onItemClick(data)
                }
                // The whole list is refreshed because any row may have been unchecked, not only
                // the clicked one.
                target.notifyDataSetChanged()
            }
            // Kind 14 uses the same bounds check as kind 3 and posts the clicked view paired with
            // the receipt.
            14 -> {
                if ((target as ReceiptListAdapter).mList.size > (data as ReceiptListAdapter.MainViewHolder).bindingAdapterPosition) {
                    target.itemClickLiveData.postValue(it to target.mList[data.bindingAdapterPosition])
                }
            }
            16 -> {
                // When displayedItems is null, nothing is toggled but notifyItemChanged is still
                // called. Only Procedure and ProcedureGroup items are toggled.
                val item = (target as SelectProceduresAdapter).displayedItems?.get((data as SelectProceduresAdapter.MainViewHolder).bindingAdapterPosition)
                // Items of any other type are left unchanged, but their row is still rebound.
                when (item) {
                    is Procedure -> {
                        item.isSelected = !item.isSelected
                    }
                    is ProcedureGroup -> {
                        item.isSelected = !item.isSelected
                    }
                }
                target.notifyItemChanged((data as SelectProceduresAdapter.MainViewHolder).bindingAdapterPosition)
            }
            // Kind 17 flips the template's selection and passes the updated template to the
            // listener before rebinding the row.
            17 -> {
                target as SelectProgressNotesAdapter
                data as SelectProgressNotesAdapter.MainViewHolder
                val template = target.displayedTemplates[data.bindingAdapterPosition]
                template.selected = !template.selected
                target.listener?.invoke(template)
                target.notifyItemChanged(data.bindingAdapterPosition)
            }
            // Kind 19 forwards the clicked setting's title and settingType to the holder's
            // callback.
            19 -> {
                target as SmsEmailAdapter.SmsEmailViewHolder
                data as SmsEmailSetting
                target.onItemClickCallback.invoke(data.title, data.settingType)
            }
            // Kind 20 sets the binding's checkBox to the opposite of the holder's checkBox, so it
            // acts as a toggle only when target is that holder's own binding.
            20 -> {
                (target as LayoutSettingItemRowBinding).run {
                    data as SmsPatientSettingAdapter.SmsPatientSettingViewHolder
                    checkBox.isChecked = !data.binding.checkBox.isChecked
                }
            }
            // Kind 21 works like kind 5, handing the holder's position and the SMS template to
            // deleteItemCallback.
            21 -> {
                (target as SmsTemplateAdapter.SmsTemplateViewHolder).run {
                    deleteItemCallback.invoke(
                        bindingAdapterPosition,
                        data as SmsTemplateRes
                    )
                }
            }
            // Kind 22 needs a Snackbar as target and the action's own listener as data, which
            // receives the clicked view.
            22 -> {
                target as Snackbar
                (data as View.OnClickListener).onClick(it)
                // dismissed once the action has run
                target.dismiss()
                }
            // Kind 23 opens a start-date picker at startCalendar's date; the chosen date goes to
            // the StatisticsDateSetListener passed as data.
            23 -> {
                target as StatisticsDialogFilterFragment
                val datePickerDialog = DatePickerDialog(
                    target.requireActivity(),
                    data as StatisticsDateSetListener,
                    target.startCalendar.get(Calendar.YEAR),
                    target.startCalendar.get(Calendar.MONTH),
                    target.startCalendar.get(Calendar.DAY_OF_MONTH)
                )
                // Disables every day after the current moment, so a future start date cannot be
                // picked.
                datePickerDialog.datePicker.maxDate = Date().time
                datePickerDialog.show()
            }
            // Kind 24 opens an end-date picker at endCalendar's date, limited to the range from
            // the start date to now.
            24 -> {
                target as StatisticsDialogFilterFragment
                val datePickerDialog = DatePickerDialog(
                    target.requireActivity(),
                    data as StatisticsDateSetListener,
                    target.endCalendar.get(Calendar.YEAR),
                    target.endCalendar.get(Calendar.MONTH),
                    target.endCalendar.get(Calendar.DAY_OF_MONTH)
                )
                // Days before startCalendar are disabled, so the end date cannot precede the
                // chosen start date.
                datePickerDialog.datePicker.minDate = target.startCalendar.time.time
                datePickerDialog.datePicker.maxDate = Date().time
                datePickerDialog.show()
            }
            // Kind 25 works like kind 1, but selectionLiveData receives the toggled item itself.
            25 -> {
                val item = (target as TestsAdapter).items[(data as TestsAdapter.MainViewHolder).bindingAdapterPosition]
                item.isSelected = !item.isSelected
                target.selectionLiveData.value = item
                target.notifyItemChanged(data.bindingAdapterPosition)
            }
            // Kind 26 passes the entered day count to shiftCallback as raw text and closes the
            // dialog; with an empty field it shows a toast and leaves the dialog open.
            26 -> {
                (data as VaccinationShiftDialog).run {
                    // Only a length above zero is required here; the text is not parsed as a
                    // number in this branch.
                    if (TextViewFormatter.textLength((target as VaccinationShiftDialogBinding).daysEdit) > 0) {
                        shiftCallback.onShift(target.daysEdit.text.toString())
                        dismiss()
                    } else {
                        Toast.makeText(
                            KiviApplication.getInstance(),
                            KiviApplication.getInstance().getString(R.string.enter_no_of_days),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            else -> {
                // Remove an unavailability row; rows without a saved id are only dropped locally
                target as VerificationConsultationFragment
                data as LayoutNonAvailableTableItemBinding
                // The row's child index minus one gives its index in unavailabilities, so the
                // table holds one child before the rows; for example, the child at index 2 maps to
                // unavailabilities[1].
                val unavailability =
                    target.unavailabilities[(target.binding as FragmentConsultationBinding).nonAvailableTable.tableLayout.indexOfChild(
                        data.root
                    ) - 1]
                // An id of 0 marks a row with no saved id, so it is removed from the list and the
                // table without a request.
                if (unavailability.id == 0) {
                    target.unavailabilities.remove(unavailability)
                    (target.binding as FragmentConsultationBinding).nonAvailableTable.tableLayout.removeView(
                        data.root
                    )
                } else {
                    target.setActivityFlagValue(true)
                    // The same index formula is evaluated again here, so it picks the same
                    // unavailability as above as long as the table has not changed in between.
                    val unavailabilityId = target.unavailabilities[(target.binding as FragmentConsultationBinding).nonAvailableTable.tableLayout.indexOfChild(
                        data.root
                    ) - 1].id.toString()
                    val doctorId =
                        (target.viewModel as VerificationConsultationViewModel).dataManager.getUserId()
                    val clinicId =
                        (target.viewModel as VerificationConsultationViewModel).dataManager.getCurrentClinicId()

                    // The request pairs the row's id with the current user and clinic ids from
                    // dataManager; this branch does not remove the row or its list entry itself.
                    val verificationConsultantDeleteRequest = VerificationConsultantDeleteRequest(
                        id = unavailabilityId,
                        doctorid = doctorId,
                        clinicid = clinicId
                    )
                    (target.viewModel as VerificationConsultationViewModel).deleteConsultant(
                        verificationConsultantDeleteRequest,
                        2,
                        (target.binding as FragmentConsultationBinding).nonAvailableTable.tableLayout.indexOfChild(
                            data.root
                        ) - 1
                    )
                }
            }
        }
    }
}
