/*
 * Routes one click callback to one of many unrelated fragments, activities, adapters, view holders
 * and dialogs. The constructor stores a target object and an integer, and onClick casts the target
 * to the type that the integer's branch expects before acting on it. Indices 0 through 28 each
 * have their own branch, and any other index is handled as the exercise-plan header holder, which
 * invokes its comment callback with -1 and an empty string. The index and the target's real type
 * must agree, or the cast throws ClassCastException when the view is clicked.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.velnovel.MeasurementFragment
import com.velnovel.common.CancelableAlertDialog
import com.velnovel.device.DeviceActivity
import com.velnovel.utils.DeviceVersionDialog
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.chat.ChatsActivity
import com.talrilor.kivihealth.databinding.ActivityChatsBinding
import com.talrilor.kivihealth.dialog.search.BottomSearchDialog
import com.talrilor.kivihealth.ui.admit.DischargeSummaryActivity
import com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_action.EHRMedicineReviewDialog
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.MedicineTemplateAdapter
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.create.CreateEhrMedicineTemplateAdapter
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.MedicalTreatmentAdapter
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.done.DoneClinicTreatmentAdapter
import com.talrilor.kivihealth.ui.dentalchart.DentalChartEnterFragment
import com.talrilor.kivihealth.ui.dentalchart.DentalChartViewModel
import com.talrilor.kivihealth.ui.dentalchart.add.FractureToothAdapter
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationFragment
import com.talrilor.kivihealth.ui.ehr.pad.hneparams.HneParameterAdapter
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicinesPadFragment
import com.talrilor.kivihealth.ui.home.more.MoreFragment
import com.talrilor.kivihealth.ui.home.patients.PatientProfileImageActivity
import com.talrilor.kivihealth.ui.imageZoom.ImageZoomActivity
import com.talrilor.kivihealth.ui.patients.exerciseplan.update.PatientUpdateExercisePlanAdapter
import com.talrilor.kivihealth.ui.patients.fullbody.note.FullBodyWriteNoteFragment
import com.talrilor.kivihealth.ui.statistics.DashBoardActivity
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.Validator
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dashboard.MainViewModel
import java.util.GregorianCalendar
import java.util.Locale
import org.galsavik.telemedicine.util.dotindicator.DotsIndicator

/**
 * Dispatches [View.OnClickListener.onClick] calls to heterogeneous lambda-bearing targets.
 * [caseIndex] selects the implementation.
 */
class TargetClickDispatcher(
    val target: Any,
    val caseIndex: Int
) : View.OnClickListener {

    /**
     * Only branches 16 and 23 read the clicked view; every other branch acts on the stored target
     * alone. Branches 0 and 20 build a DateSetDispatcher around the same target, with indices 4
     * and 8.
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val frag = target as com.talrilor.kivihealth.ui.patients.details.progress_notes.add.AddProgressNotesFragment
                // The creation-date label is converted from the "dd MMMM, yyyy" pattern to
                // "yyyy-MM-dd" before being passed to showDatePickerFromString. Both reads use
                // binding!!, so this throws if the fragment's binding is null.
                KiviUtils.showDatePickerFromString(
                    frag.binding!!.root.context,
                    KiviUtils.reformatDateWithPatterns(
                        frag.binding!!.tvCreationDate.text.toString(),
                        "dd MMMM, yyyy",
                        "yyyy-MM-dd"
                    ),
                    DateSetDispatcher(frag, 4)
                )
            }
            1 -> {
                val frag = target as com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanFragment
                // Back navigation goes through the fragment's view model route rather than through
                // a NavController call made here.
                frag.viewModel.navigate(RouteDestination.Back)
            }
            2 -> {
                val adapter = target as com.talrilor.kivihealth.ui.vaccination.AutoSuggestionRecyclerAdapter
                // The adapter's current searchText is handed to the owning activity's
                // returnSelectedBatch.
                adapter.activity.returnSelectedBatch(adapter.searchText)
            }
            3 -> {
                val frag = target as com.talrilor.kivihealth.ui.appointment.BookAppointmentFragment
                // The button tag is compared with "update" ignoring case, so "Update" gives true.
                // Any other tag gives false, and a null tag becomes the text "null", which also
                // gives false; saveAppointment later receives this flag.
                val isUpdate = frag.binding!!.button.tag.toString().equals("update", true)
                // Any exception in the validation chain or in saveAppointment is printed and shown
                // as the title "error".
                try {
                    // The checks run top to bottom and only the first failing one sets a title.
                    // The order is date, time, time window, start cutoff, slot, doctor, tele
                    // details and multi-appointment details, and saveAppointment runs only when
                    // every check passes.
                    if (frag.binding!!.textView1.text.toString().isEmpty()) {
                        frag.setActivityTitle(frag.resources.getString(R.string.select_date))
                    } else if (frag.binding!!.textView2.text.toString().trim { it <= ' ' }.isEmpty()) {
                        frag.setActivityTitle(frag.resources.getString(R.string.select_time))
                    } else if (!Validator.isEmptyOrNull(frag.binding!!.textView2.text.toString().trim { it <= ' ' }) && KiviUtils.isTimeBetween(frag.binding!!.textView2.tag.toString(), frag.pendingStatus, frag.pendingTime)) {
                        frag.setActivityTitle("Please select time between " + frag.pendingTime + " - " + frag.pendingStatus)
                    } else {
                        // Exceptions inside the cutoff check are swallowed, for example a
                        // non-numeric startDateTime failing toLong. Validation then continues with
                        // the slot checks as if the cutoff had passed.
                        try {
                            // The cutoff checks run only for an existing appointment whose
                            // non-empty channel matches the literal ignoring case. New
                            // appointments and other channels skip straight to the slot checks.
                            if (((frag.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment != null) && !Validator.isEmptyOrNull((frag.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment!!.teleAppointmentChannel) && (frag.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment!!.teleAppointmentChannel!!.lowercase(Locale.getDefault())
                                    .equals("jhh-premium", true)
                            ) {
                                // The cutoff is the current time in epoch seconds plus 300. For
                                // example, at 1,000,000 s the cutoff is 1,000,300, so a start at
                                // 1,000,200 is refused and a start at exactly 1,000,300 passes,
                                // because the test is strictly less-than.
                                val cutoffSeconds = GregorianCalendar().timeInMillis / 1000 + 300
                                // The stored start is read as epoch seconds. A null value skips
                                // this first test.
                                val startTs: Long? = (frag.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment!!.startDateTime?.toLong()
                                if (startTs != null && startTs < cutoffSeconds) {
                                    frag.setActivityTitle("Appointment can not be edited 5 minutes before the scheduled time")
                                    return
                                }
                                // textView1's tag holds the picked date as "M/d/yyyy" and is
                                // reformatted to "yyyy-MM-dd"; a missing tag yields an empty
                                // string.
                                val startDate = if (frag.binding!!.textView1.tag != null) {
                                    KiviUtils.reformatDate(
                                        frag.binding!!.textView1.tag.toString(),
                                        "M/d/yyyy",
                                        "yyyy-MM-dd"
                                    )
                                } else {
                                    ""
                                }
                                val startTime = if (frag.binding!!.textView2.tag != null) {
                                    frag.binding!!.textView2.tag.toString()
                                } else {
                                    ""
                                }
                                // This second test applies the same cutoff to the newly chosen
                                // date and time. Editing therefore needs both the stored start and
                                // the new start to be no earlier than five minutes from now.
                                val scheduledTs = BookApptFragmentViewModel.toEpochSeconds(startDate, startTime)
                                if (scheduledTs < cutoffSeconds) {
                                    frag.setActivityTitle("Appointment can not be edited 5 minutes before the scheduled time")
                                    return
                                }
                            }
                        } catch (e: Exception) {
                        }
                        // A null selection and a blank selection both produce the same select_slot
                        // message.
                        if (frag.binding!!.spinner2.selectedItem == null) {
                            frag.setActivityTitle(frag.resources.getString(R.string.select_slot))
                        } else if (Validator.isEmptyOrNull(frag.binding!!.spinner2.selectedItem.toString().trim { it <= ' ' })) {
                            frag.setActivityTitle(frag.resources.getString(R.string.select_slot))
                        } else if (frag.binding!!.textView3.tag == null) {
                            // The doctor choice is read from textView3's tag, not its text, so
                            // visible text without a tag still fails this check.
                            frag.setActivityTitle(frag.resources.getString(R.string.select_doctor))
                        } else if (Validator.isEmptyOrNull(frag.binding!!.textView3.tag.toString().trim { it <= ' ' })) {
                            frag.setActivityTitle(frag.resources.getString(R.string.select_doctor))
                        } else if (frag.binding!!.constraintLayout5.getVisibility() == View.VISIBLE && frag.binding!!.switchCompat2.isChecked && (frag.binding!!.spinner3.selectedItem == null
                                    || Validator.isEmptyOrNull(frag.binding!!.spinner3.selectedItem.toString().trim { it <= ' ' }))
                        ) {
                            // Reached when the tele section is visible, its switch is on, and no
                            // channel is selected or the selection is blank.
                            frag.setActivityTitle(frag.resources.getString(R.string.enter_tele_details))
                        } else if (frag.binding!!.constraintLayout5.getVisibility() == View.VISIBLE && frag.binding!!.switchCompat2.isChecked && frag.binding!!.spinner3.selectedItem.toString()
                                .equals("skype", true) && Validator.isEmptyOrNull(frag.binding!!.editText4.text.toString().trim { it <= ' ' })
                        ) {
                            // With a "skype" channel (any case), editText4 must also be non-blank;
                            // other channels need no extra field here.
                            frag.setActivityTitle(frag.resources.getString(R.string.enter_tele_details))
                        } else if (frag.binding!!.switchCompat1.isChecked && Validator.isEmptyOrNull(frag.binding!!.spinner1.selectedItem.toString().trim { it <= ' ' })) {
                            // When switchCompat1 is on, spinner1's selection, editText1 and
                            // editText2 must each be non-blank, checked in that order, and all
                            // three failures share one message.
                            frag.setActivityTitle(frag.resources.getString(R.string.enter_mlti_appt_details))
                        } else if (frag.binding!!.switchCompat1.isChecked && Validator.isEmptyOrNull(frag.binding!!.editText1.text.toString().trim { it <= ' ' })) {
                            frag.setActivityTitle(frag.resources.getString(R.string.enter_mlti_appt_details))
                        } else if (frag.binding!!.switchCompat1.isChecked && Validator.isEmptyOrNull(frag.binding!!.editText2.text.toString().trim { it <= ' ' })) {
                            frag.setActivityTitle(frag.resources.getString(R.string.enter_mlti_appt_details))
                        } else {
                            // Reached only after every earlier check passes; isUpdate tells the
                            // fragment whether to update or create.
                            frag.saveAppointment(isUpdate)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The user sees only this generic title; the stack trace goes to the log.
                    frag.setActivityTitle("error")
                }
            }
            4 -> {
                val dialog = target as BottomSearchDialog
                // MATCH_PARENT for both width and height, so the dialog fills the window before
                // the search view is expanded.
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Setting iconified to false expands the search view, and this runs after the
                // window has been resized.
                dialog.dataBinding.searchView.setIconified(false)
            }
            5 -> {
                val dialog = target as CancelableAlertDialog
                // Closes the dialog with no further action.
                dialog.dismiss()
            }
            6 -> {
                val activity = target as ChatsActivity
                val binding = activity.binding as ActivityChatsBinding
                // Scrolls to the last index of the adapter's list, size minus one; with three
                // messages this is position 2.
                binding.rvMessages.scrollToPosition(activity.mChatAdapter.mList.size - 1)
            }
            7 -> {
                val holder = target as CreateEhrMedicineTemplateAdapter.MainViewHolder
                val obs = holder.treatmentObservable
                // Toggles the expandable section: when it is visible it becomes GONE with the icon
                // at 0 degrees, and otherwise, including INVISIBLE, it becomes VISIBLE with the
                // icon at 180 degrees. notifyPropertyChanged follows each change so bound views
                // re-read the observable.
                if (holder.treatmentObservable.visibility == View.VISIBLE) {
                    obs.visibility = View.GONE
                    obs.notifyPropertyChanged(62)
                    holder.binding.clearIcon.rotation = 0f
                } else {
                    obs.visibility = View.VISIBLE
                    obs.notifyPropertyChanged(62)
                    holder.binding.clearIcon.rotation = 180f
                }
            }
            8 -> {
                val adapter = target as CreateEhrMedicineTemplateAdapter
                // postValue hands the current procedureList to observers on the main thread later.
                // If several posts happen before that dispatch, observers receive only the last
                // one.
                adapter.templateLiveData.postValue(SingleEvent(adapter.procedureList))
            }
            9 -> {
                val activity = target as DashBoardActivity
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            10 -> {
                val frag = target as DentalChartEnterFragment
                // The patient id from the dental chart view model travels under the "patient_id"
                // key to the add-chart destination.
                frag.viewModel.navigate(
                    RouteDestination.DentalFlow.AddDentalChartFragment,
                    bundleOf("patient_id" to (frag.viewModel as DentalChartViewModel).patientId)
                )
            }
            11 -> {
                val activity = target as DeviceActivity
                // The flag is set only after disConnect returns. A null deviceManager throws here
                // and leaves the flag unchanged.
                activity.deviceManager!!.disConnect()
                activity.disconnectRequested = true
            }
            12 -> {
                val dialog = target as DeviceVersionDialog
                // Closes the version dialog.
                dialog.dismiss()
            }
            13 -> {
                val activity = target as DischargeSummaryActivity
                // The same dispatcher-based back handling as the dashboard branch.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            14 -> {
                val holder = target as DoneClinicTreatmentAdapter.MainViewHolder
                val obs = holder.observable
                // Same toggle as branch 7, driving arrowImage's rotation instead of the clear
                // icon.
                if (holder.observable.visibility == View.VISIBLE) {
                    obs.visibility = View.GONE
                    obs.notifyPropertyChanged(62)
                    holder.binding.arrowImage.rotation = 0f
                } else {
                    obs.visibility = View.VISIBLE
                    obs.notifyPropertyChanged(62)
                    holder.binding.arrowImage.rotation = 180f
                }
            }
            15 -> {
                val adapter = target as DoneClinicTreatmentAdapter
                // Posts the current procedureList to updateLiveData, with the same postValue
                // coalescing as branch 8.
                adapter.updateLiveData.postValue(SingleEvent(adapter.procedureList))
            }
            16 -> {
                val indicator = target as DotsIndicator
                // The clicked dot's tag must be an Int index, or both casts throw. The listener is
                // told first and then the selection is drawn; a null listener is skipped but the
                // selection still moves.
                indicator.onSelectListener?.invoke(view.tag as Int)
                indicator.setDotSelection(view.tag as Int)
            }
            17 -> {
                val dialog = target as EHRMedicineReviewDialog
                dialog.dismiss()
            }
            18 -> {
                val holder = target as FractureToothAdapter.FractureToothViewHolder
                // bindingAdapterPosition is -1 when the holder is not bound to the adapter, and
                // that value is passed to the callback unchanged along with the bound data.
                holder.fractureToothCallback.invoke(holder.bindingAdapterPosition, holder.binding.mData)
            }
            19 -> {
                val frag = target as FullBodyWriteNoteFragment
                // Pops this fragment off the navigation back stack.
                frag.findNavController().popBackStack()
            }
            20 -> {
                val holder = target as HneParameterAdapter.MainViewHolder
                // Unlike branch 0, no initial date string is supplied; the holder's input context
                // hosts the picker.
                KiviUtils.showDatePickerFromString(
                    holder.binding.valueInput.context,
                    "",
                    DateSetDispatcher(holder, 8)
                )
            }
            21 -> {
                val activity = target as ImageZoomActivity
                // Closes the zoom screen directly without going through the back dispatcher.
                activity.finish()
            }
            22 -> {
                val frag = target as VerificationConsultationFragment
                // All click handling for this view is left to the fragment's observeMenuCallback.
                frag.observeMenuCallback()
            }
            // The clicked view is forwarded so the fragment's static handler can tell which of its
            // views was pressed.
            23 -> MeasurementFragment.onViewClick(target as MeasurementFragment, view)
            24 -> {
                // The LiveData is set with setValue, so observers run synchronously on the main
                // thread, where click callbacks are delivered. The pair carries the AddNewTemplate
                // action with no payload.
                val adapter = target as MedicalTreatmentAdapter
                (adapter.actions.value as MutableLiveData<SingleEvent<Pair<Any, Any?>>>).value =
                    SingleEvent(Pair(MedicalTreatmentAdapter.TemplateAction.AddNewTemplate, null))
            }
            25 -> {
                // Same pattern as branch 24, but it casts actionLiveData itself rather than the
                // value of another holder.
                val adapter = target as MedicineTemplateAdapter
                (adapter.actionLiveData as MutableLiveData<SingleEvent<Pair<Any, Any?>>>).value =
                    SingleEvent(Pair(MedicineTemplateAdapter.TemplateAction.AddNewTemplate, null))
            }
            26 -> {
                val frag = target as MedicinesPadFragment
                // Does nothing when no navigation delegate is attached.
                if (frag.navDelegate != null) {
                    frag.navDelegate!!.navigateToFragment()
                }
            }
            27 -> {
                val frag = target as MoreFragment
                // A hidden view is created only to satisfy the shared-element pair that
                // makeSceneTransitionAnimation takes, named "transition_image".
                val dummy = View(frag.requireContext())
                dummy.visibility = View.GONE
                val pair = androidx.core.util.Pair<View, String>(dummy, "transition_image")
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(frag.requireActivity(), pair)
                // The image path and user name come from the app data manager and are passed as
                // "image_path" and "patient_name" extras.
                val intent = Intent(frag.requireActivity(), PatientProfileImageActivity::class.java)
                intent.putExtra(
                    "image_path",
                    (frag.viewModel as MainViewModel).appDataManager.getUserImage()
                )
                intent.putExtra(
                    "patient_name",
                    (frag.viewModel as MainViewModel).appDataManager.getUserName()
                )
                // The options bundle carries the scene-transition animation to the started
                // activity.
                frag.startActivity(intent, options.toBundle())
            }
            28 -> {
                val activity = target as PatientProfileImageActivity
                // Back handling goes through the dispatcher, as in branches 9 and 13.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                (target as PatientUpdateExercisePlanAdapter.HeaderViewHolder).updateCommentCallback.invoke(
                    -1,
                    ""
                )
            }
        }
    }
}
