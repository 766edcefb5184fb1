/*
 * Handles events from the calendar appointment bottom sheet, with caseKind picking the event type.
 * Case 0 routes view clicks to closing, calling, editing, payment, treatment, file and
 * prescription screens. Case 1 reacts to a Boolean. The remaining case opens the case-complete
 * reasons dialog. Every branch reads the same appointmentData from the fragment's viewModel. Most
 * patient actions first require checkPatientSynced() and do nothing when it is false. The fragment
 * must be attached, because requireActivity() and requireContext() throw otherwise.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.MarkReason
import com.talrilor.kivihealth.ui.addfile.AddFileActivity
import com.talrilor.kivihealth.ui.ehr.WritePrescriptionNavActivity
import com.talrilor.kivihealth.ui.home.calendar.dialog.CalendarBottomSheetDialogFragment
import com.talrilor.kivihealth.ui.home.calendar.dialog.CaseCompleteReasonsDialog
import com.talrilor.kivihealth.ui.home.calendar.dialog.OnViewClicked
import com.talrilor.kivihealth.ui.jhh.lorlania.LorlaNiaVideoCallActivity
import com.talrilor.kivihealth.ui.payment.add.AddPaymentActivity
import com.talrilor.kivihealth.ui.treatment.AddTreatmentPlanNavActivity
import com.talrilor.kivihealth.utils.Constants
import com.talrilor.kivihealth.utils.ContactUtils
import dashboard.MainActivity

class CalendarDialogClickHandler constructor(
    val fragment: CalendarBottomSheetDialogFragment,
    val caseKind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseKind) {
            0 -> {
                (value as OnViewClicked?)?.let {
                    val view = it.view
                    when (view.id) {
                        R.id.iv_close -> fragment.dismiss()
                        R.id.tv_call -> {
                            // The button's label picks the mode. If it equals the video_call
                            // string, the tap starts a video call. Any other label places a phone
                            // call.
                            when ((view as TextView).text.equals(fragment.resources.getString(R.string.video_call))) {
                                true -> {
                                    when (fragment.checkPatientSynced()) {
                                        true -> {
                                            // Clinic mode is switched off before the video-call
                                            // screen opens.
                                            Constants.setClinicMode(false)
                                            // A missing appointment or patient id is passed as an
                                            // empty string.
                                            fragment.startActivity(
                                                LorlaNiaVideoCallActivity.createIntent(
                                                    fragment.requireActivity(), fragment.viewModel.appointmentData.appointment?.id.orEmpty(),
                                                    null, null, null,
                                                    fragment.viewModel.appointmentData.patient?.id.orEmpty(), "", false
                                                )
                                            )
                                        }
                                        false -> {}
                                    }
                                }
                                false -> {
                                    // A phone call needs a base activity. Without one, the tap
                                    // does nothing.
                                    when (fragment.baseActivity) {
                                        null -> {}
                                        else -> {
                                            // Both checks must pass. Because && short-circuits,
                                            // checkPatientSynced() runs only after the call
                                            // permission check returns true.
                                            ContactUtils.checkCallPermission(fragment.requireActivity()).takeIf { it && fragment.checkPatientSynced() }?.let {
                                                // A null or empty phone number falls through to the
                                                // "not found" message.
                                                when (fragment.viewModel.appointmentData.patient?.phone.orEmpty().isNotEmpty()) {
                                                    true -> fragment.viewModel.appointmentData.patient?.phone?.let {
                                                        ContactUtils.makePhoneCall(fragment.requireContext(), it)
                                                    }
                                                    false -> fragment.baseActivity?.showMessage("Phone number not found.")
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        R.id.tv_edit_appointment -> {
                            // The sheet is dismissed before navigating. The base activity must be
                            // a MainActivity, otherwise the cast throws.
                            fragment.baseActivity?.let {
                                fragment.dismiss()
                                (it as MainActivity).openPatientDetail(
                                    fragment.viewModel.appointmentData.patient?.id,
                                    fragment.viewModel.appointmentData.appointment?.id, true, false
                                )
                            }
                        }
                        R.id.tv_payment -> fragment.takeIf { it.checkPatientSynced() }?.let {
                            it.startActivity(
                                Intent(fragment.requireActivity(), AddPaymentActivity::class.java).apply {
                                    // If the appointment has no patient, patient_id is put as
                                    // null. The same applies to the treatment, file and
                                    // prescription intents below.
                                    putExtra("patient_id", fragment.viewModel.appointmentData.patient?.id)
                                }
                            )
                        }
                        R.id.tv_add_treatment -> {
                            fragment.takeIf { it.checkPatientSynced() }?.let {
                                fragment.startActivity(
                                    Intent(fragment.requireActivity(), AddTreatmentPlanNavActivity::class.java).apply {
                                        putExtra("patient_id", fragment.viewModel.appointmentData.patient?.id)
                                    }
                                )
                            }
                        }
                        R.id.tv_add_file -> {
                            fragment.takeIf { it.checkPatientSynced() }?.let {
                                fragment.startActivity(
                                    Intent(fragment.requireActivity(), AddFileActivity::class.java).apply {
                                        putExtra("patient_id", fragment.viewModel.appointmentData.patient?.id)
                                    }
                                )
                            }
                        }
                        R.id.tv_write_prescription -> {
                            fragment.takeIf { it.checkPatientSynced() }?.let {
                                // Unlike the other screens, the prescription screen is launched
                                // through activityLauncher, so its result comes back to the
                                // fragment.
                                fragment.activityLauncher.launch(
                                    Intent(fragment.requireActivity(), WritePrescriptionNavActivity::class.java).apply {
                                        putExtra("patient_id", fragment.viewModel.appointmentData.patient?.id)
                                    }
                                )
                            }
                        }
                    }
                }
            }
            // Only true acts. When shouldDismiss is set, the sheet calls dismiss(). Otherwise the
            // current appointment's status is updated, if one exists.
            1 -> (value as Boolean).let {
                when (it) {
                    true -> when (fragment.viewModel.shouldDismiss) {
                        true -> fragment.dismiss()
                        false -> fragment.viewModel.appointmentData.appointment?.let {
                            fragment.updateAppointmentStatus(it)
                        }
                    }
                    false -> {}
                }
            }
            else -> (value as MarkReason?).let {
                // Loading is hidden before the null check. A null MarkReason therefore still
                // clears the indicator, but no dialog is shown.
                fragment.baseActivity?.showLoading(false)

                it?.let {
                    val dialog = CaseCompleteReasonsDialog()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("case_complete_reasons", it.reasons)
                    // The consult type is always the fixed value "JHH".
                    bundle.putString("consult_type", "JHH")
                    bundle.putString("patient_id", fragment.viewModel.appointmentData.patient?.id)
                    dialog.arguments = bundle
                    val fragmentManager = fragment.requireActivity().supportFragmentManager
                    // The dialog is added without a container, under the tag
                    // CaseCompleteReasonsDialog. commit() throws if the activity has already saved
                    // its state.
                    fragmentManager.beginTransaction().apply {
                        add(dialog, "CaseCompleteReasonsDialog")
                    }.commit()
                }
            }
        }
    }
}
