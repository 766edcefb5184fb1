/*
 * Routes one callback type to many screens by an integer selector: each branch casts receiver to
 * the screen that owns that selector and value to the data it delivers, then updates that screen.
 * Most branches follow one pattern. They hide the loading indicator first, turn it back on only
 * for LOADING, act on SUCCESS and show the resource message for the other states. Values wrapped
 * in SingleEvent are read with getContentIfNotHandled, so a second delivery of the same event
 * arrives as null and changes no more than the first steps. Every branch returns Unit except
 * selector 6, which returns the Boolean from popBackStack.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.chat.ChatsActivity
import com.talrilor.kivihealth.chat.patient.ChatPatientsFragment
import com.talrilor.kivihealth.chat.tabs.ChatTabsActivity
import com.talrilor.kivihealth.data.db.model.Clinic
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.dialog.ConfirmationDialog
import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.extensions.setRoundedBorderBackground
import com.talrilor.kivihealth.extensions.setRoundedSolidBackground
import com.talrilor.kivihealth.extensions.showDialogLayout
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility
import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.model.PatientSaveData
import com.talrilor.kivihealth.model.request.JhhRoomDetails
import com.talrilor.kivihealth.model.response.FirebasePatient
import com.talrilor.kivihealth.model.response.MedicalEHRDosageInstruction
import com.talrilor.kivihealth.model.response.PrescriptionRList
import com.talrilor.kivihealth.model.response.ProgressNotesList
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.addfile.AddPrescriptionFileActivity
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.fullview.ConsentFullViewFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.CommonAddEditEHRFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.dosage_instruction.EHRDosageInstructionFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan.ExercisePlanDeleteAction
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.MedicalProcedureAdapter
import com.talrilor.kivihealth.ui.compose.businesscard.BusinessCardActivity
import com.talrilor.kivihealth.ui.compose.login_limit.LoginLimitErrorViewModel
import com.talrilor.kivihealth.ui.compose.password.ChangePasswordActivity
import com.talrilor.kivihealth.ui.ehr.history.EhrHistoryAdapter
import com.talrilor.kivihealth.ui.ehr.history.EhrHistoryFragment
import com.talrilor.kivihealth.ui.ehr.pad.anterior.AnteriorAdapter
import com.talrilor.kivihealth.ui.ehr.pad.anterior.AnteriorFragment
import com.talrilor.kivihealth.ui.ehr.pad.hneparams.HneParameterAdapter
import com.talrilor.kivihealth.ui.ehr.pad.hneparams.HneParamsFragment
import com.talrilor.kivihealth.ui.ehr.pad.keratometry.KeratometryAdapter
import com.talrilor.kivihealth.ui.ehr.pad.keratometry.KeratometryFragment
import com.talrilor.kivihealth.ui.ehr_new.prev_rx.MedicineInfoCallback
import com.talrilor.kivihealth.ui.ehr_new.prev_rx.PrevRxAdapter
import com.talrilor.kivihealth.ui.ehr_new.prev_rx.PrevRxDialogFragment
import com.talrilor.kivihealth.ui.home.calendar.dialog.CaseCompleteReasonsDialog
import com.talrilor.kivihealth.ui.imageZoom.ImageZoomActivity
import com.talrilor.kivihealth.ui.jhh.lorlania.LorlaNiaVideoCallActivity
import com.talrilor.kivihealth.ui.jhh.lorlania.ShowErrorAndExitListener
import com.talrilor.kivihealth.ui.login.password.forgot.ForgotPasswordFragment
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity
import com.talrilor.kivihealth.ui.patients.add.AddPatientBookAppointmentListener
import com.talrilor.kivihealth.ui.patients.birthday.PatientBirthdayActivity
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.ui.patients.details.progress_notes.history.ProgressNotesHistoryFragment
import com.talrilor.kivihealth.ui.patients.exerciseplan.PatientExercisePlanAdapter
import com.talrilor.kivihealth.ui.patients.exerciseplan.PatientExercisePlanFragment
import com.talrilor.kivihealth.ui.payment.add.AddPaymentActivity
import com.talrilor.kivihealth.ui.register.RegisterFragment
import com.talrilor.kivihealth.ui.register.otp.RegisterVerificationFragment
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dashboard.MainActivity
import patientInfo.HealthStateUpdateClickListener
import patientInfo.InfoFragment

/**
 * receiver is the screen, adapter, view holder or other object a branch works on. selector picks
 * the branch. A receiver whose type does not match its selector fails with ClassCastException on
 * the first cast in that branch.
 */
class ObserverLambda(val receiver: Any?, val selector: Int) : kotlin.Function1<Any?, Any?> {


    /**
     * value is cast without a check to the type its branch expects. Generic arguments are erased,
     * so a wrong inner type only fails later, where a field of the content is read.
     */
    override fun invoke(value: Any?): Any? {




        // Any selector outside 0 to 28, negatives included, falls to the last branch and is
        // handled as a verification screen.
        when (selector) {
            // Loading is hidden before the event is read, so only a LOADING resource leaves the
            // indicator on.
            0 -> { val event = value as SingleEvent<Resource<PatientSaveData>>; val owner = receiver as AddPatientActivity
                owner.showLoading(false)

                // Returns null after the first read, which takes the null branch. The submit
                // button below is still re-enabled in that case.
                val resource = event.getContentIfNotHandled()
                when (resource?.status) {
                    Status.LOADING -> {
                        owner.showLoading(true)

                    }

                    // A SUCCESS with null data logs nothing and shows no dialog. Only the button
                    // update after the when still runs.
                    Status.SUCCESS -> {
                        resource?.data?.let { data ->
                            KiViAnalytics.logEvent(
                                "patient",
                                if (data.isUpdated) "update" else "add"
                            )
                            // An edited patient returns to the caller with book_appointment false
                            // and the patient id. A new patient stays on screen and is asked
                            // whether to book an appointment.
                            if (data.isUpdated) {
                                val returnIntent = Intent().apply {
                                    putExtra(
                                        "book_appointment",
                                        false
                                    )
                                    putExtra(
                                        "patient_id",
                                        data.patientId
                                    )
                                }
                                owner.setResult(
                                    Activity.RESULT_OK,
                                    returnIntent
                                )
                                owner.finish()
                            } else {
                                // The listener gets the new patient id, so the answer to the
                                // dialog can act on that patient.
                                val callback =
                                    AddPatientBookAppointmentListener(
                                        owner,
                                        data.patientId
                                    )
                                val customAlertDialog =
                                    CustomAlertDialog(
                                        owner,
                                        "Book Appointment",
                                        "Do you want to book appointment?",
                                        "No",
                                        "Yes",
                                        false,
                                        callback
                                    )

                                // The dialog is not shown over an activity that is already
                                // closing.
                                if (!owner.isFinishing) {
                                    customAlertDialog.show()
                                }

                            }
                        }
                    }

                    null -> Unit

                    else -> {
                        // ERROR and any other state show the message only when one is present.
                        resource?.message?.let {
                            owner.showOnUiThread(
                                it
                            )
                        }
                    }
                }

                // Runs after every status, LOADING included, and also when the event was already
                // handled.
                owner.binding.submitButton.isEnabled = true

                return Unit}

            // The pair holds a status and a message that is never null. An empty message means
            // there is nothing to show.
            1 -> { val values = value as Pair<Status, String>; val status = values.first; val message = values.second; val owner = receiver as AddPaymentActivity
                when (status) {
                    Status.LOADING -> {
                        owner.showLoading(true)

                        // A LOADING update can carry text. It is shown while the indicator stays
                        // on.
                        if (message.isNotEmpty()) {
                            owner.showOnUiThread(
                                message
                            )
                        }
                    }

                    Status.SUCCESS -> {
                        owner.showLoading(false)

                        KiViAnalytics.logEvent(
                            "receipt",
                            "success")
                        // The OK result and finish happen only once. A second SUCCESS while
                        // finishing skips them but still shows its message.
                        if (!owner.isFinishing) {
                            owner.setResult(Activity.RESULT_OK)
                            owner.finish()
                        }
                        if (message.isNotEmpty()) {
                            owner.showOnUiThread(
                                message
                            )
                        }
                    }

                    else -> {
                        // Every status other than LOADING and SUCCESS is logged as a failure, with
                        // or without a message.
                        owner.showLoading(false)

                        KiViAnalytics.logEvent(
                            "receipt",
                            "failure")
                        if (message.isNotEmpty()) {
                            owner.showOnUiThread(
                                message
                            )
                        }
                    }
                }

                return Unit}

            // Unlike selector 0, the resource is not wrapped in a single-use event, so each
            // delivery, even a repeated one, is acted on.
            2 -> { val event = value as Resource<*>?; val owner = receiver as AddPrescriptionFileActivity
                owner.showLoading(false)

                // A null resource only hides loading.
                when (event?.status) {
                    Status.LOADING -> {
                        owner.showLoading(true)

                    }

                    Status.SUCCESS -> {
                        event?.message?.let {
                            owner.showOnUiThread(
                                it
                            )
                        }
                        KiViAnalytics.logEvent(
                            "file",
                            "success",
                            page = KiViAnalytics.getPageName("AddPrescriptionFileActivity"))
                        // The follow-up runnable is posted to the main thread 100 ms after the
                        // success message is shown, not run at once.
                        Handler(Looper.getMainLooper()).postDelayed(AddPrescriptionRunnable(
                                owner, 0), 100)
                    }

                    null -> Unit

                    else -> {
                        // The failure is logged with the message as title, or with an empty title
                        // when there is none.
                        KiViAnalytics.logEvent(
                            "file",
                            "failure",
                            page = KiViAnalytics.getPageName("AddPrescriptionFileActivity"),
                            title = event?.message ?: "")

                        event?.message?.let { owner.showOnUiThread(it) }
                    }
                }

                return Unit}

            // The delivered value is ignored. Each call builds fresh adapters from the view
            // model's current lists.
            3 -> {
                val owner = receiver as AnteriorFragment
                owner.binding.rightRecyclerView.adapter =
                    AnteriorAdapter(owner.viewModel.anteriorSegments)
                // The left list reads the copy of the segments and the right list reads the
                // original.
                owner.binding.leftRecyclerView.adapter = AnteriorAdapter(owner.viewModel.anteriorSegmentsCopy)
                return Unit}

            // The fragment is passed to onFragmentChanged only on its first delivery; later reads
            // yield null and do nothing.
            4 -> { val event = value as SingleEvent<Fragment>?; val owner = receiver as BaseActivity<*, *>; val fragment = event?.getContentIfNotHandled()

                fragment?.let { owner.onFragmentChanged(it) }

                return Unit}

            // The event carries a navigation action. It runs once with this fragment's
            // NavController, and a handled or null event does nothing.
            5 -> { val event = value as SingleEvent<(NavController) -> Any?>?; val owner = receiver as BaseFragment<*, *>
                    event?.getContentIfNotHandled()?.invoke(owner.findNavController())
                    return Unit }

            // The receiver is the destination. The back stack is popped down to it but not past
            // it, because inclusive is false. The result is true only when something was popped.
            6 -> return (value as NavController).popBackStack((receiver as RouteDestination).destinationId, false)

            // The Boolean is passed straight through, with no event or status check.
            7 -> { val loading = value as Boolean; val owner = receiver as BusinessCardActivity
                owner.showLoading(loading)
                return Unit }

            // Loading is shown on the host activity, which must be MainActivity or the cast
            // throws.
            8 -> { val event = value as SingleEvent<Resource<PrescriptionRList>>; val owner = receiver as CaseCompleteReasonsDialog;
                (owner.requireActivity() as MainActivity).showLoading(false)

                val resource = event.getContentIfNotHandled()
                when (resource?.status) {
                    Status.LOADING -> {
                        (owner.requireActivity() as MainActivity).showLoading(true)

                    }
                    Status.SUCCESS -> {
                        // Null data or an empty prescription list counts as no prescription: the
                        // toast shows and the dialog stays open.
                        if (!resource?.data?.prescriptionList.isNullOrEmpty()) {
                            val result = Bundle()
                            // The typed reason text and the selected reason id go into one bundle,
                            // so the listener for RESULT_KEY gets both.
                            owner.binding.editText.text.toString()
                                .also { result.putString("reason_text", it) }
                            owner.observable.selectedReasonId
                                .also { result.putString("reason_id", it) }

                            // The result is set before dismiss, on the parent fragment manager
                            // that the listener is registered with.
                            owner.parentFragmentManager.setFragmentResult(CaseCompleteReasonsDialog.RESULT_KEY, result)
                            owner.dismiss()
                        } else {
                            Toast.makeText(
                                owner.context,
                                owner.resources.getString(R.string.you_havnot_wrriten_presctiption),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else -> Unit
                }

                return Unit}

            // ERROR and other statuses leave the screen open and show the message in a snackbar.
            9 -> { val event = value as SingleEvent<Resource<*>?>; val owner = receiver as ChangePasswordActivity
                owner.showLoading(false)

                val resource = event.getContentIfNotHandled()
                when (resource?.status) {
                    // The success message is shown just before the activity finishes.
                    Status.SUCCESS -> {
                        owner.showSnackbar(resource?.message)
                        owner.finish()
                    }

                    Status.LOADING -> owner.showLoading(true)
                    null -> Unit
                    else -> owner.showSnackbar(resource?.message)
                }

                return Unit}

            // Tapping a chat patient opens the chat screen for that id, name and image. The last
            // two intent arguments are null.
            10 -> { val chat = value as FirebasePatient; val owner = receiver as ChatPatientsFragment;
                // The intent is launched through the hosting ChatTabsActivity's launcher, so the
                // result goes back to that activity. Any other host fails the cast.
                val chatIntent = ChatsActivity.createIntent(
                    owner.requireActivity(),
                    chat.id, chat.patientName, chat.image,
                    null, null
                )
                (owner.activity as ChatTabsActivity).activityLauncher.launch(chatIntent)

                return Unit}

            // setActivityFlagValue(false) runs first, so only LOADING leaves the flag set.
            11 -> { val event = value as SingleEvent<Resource<Unit>?>?; val owner = receiver as CommonAddEditEHRFragment
                owner.setActivityFlagValue(false)

                val resource = event?.getContentIfNotHandled()
                when (resource?.status) {
                    Status.LOADING -> {
                        owner.setActivityFlagValue(true)

                    }

                    // ERROR updates the title only when a message exists. The else branch passes
                    // the message even when it is null.
                    Status.ERROR -> {
                        resource?.message?.let { owner.setActivityTitle(it) }
                    }

                    // The message is shown before the view model is asked to navigate back.
                    Status.SUCCESS -> {
                        owner.setActivityTitle(resource?.message)
                        owner.viewModel.navigate(RouteDestination.Back)
                    }

                    null -> Unit

                    else -> owner.setActivityTitle(resource?.message)
                }

                return Unit}

            // The resource is delivered bare, so each emission is handled. ERROR and null both
            // take the else branch.
            12 -> { val event = value as Resource<Unit>?; val owner = receiver as ConsentFullViewFragment
                when (event?.status) {
                    Status.LOADING -> owner.setActivityFlagValue(true)
                    // On success the flag is cleared, the message is shown and this screen is
                    // popped off the back stack.
                    Status.SUCCESS -> {
                        owner.setActivityFlagValue(false)

                        event?.message?.let { owner.setActivityTitle(it) }

                        owner.findNavController().popBackStack()
                    }
                    else -> {
                        // Any non-success state only clears the flag and shows the message when
                        // there is one.
                        owner.setActivityFlagValue(false)

                        event?.message?.let { owner.setActivityTitle(it) }
                    }
                }

                return Unit}

            // The event pairs the instruction that was deleted with the resource for that request.
            // The pair is destructured once it has been read.
            13 -> { val event = value as SingleEvent<Pair<MedicalEHRDosageInstruction, Resource<*>?>>?; val owner = receiver as EHRDosageInstructionFragment
                owner.setActivityFlagValue(false)
                // A handled or null event stops after the flag is cleared.
                event?.getContentIfNotHandled()?.let { (instruction, resource) ->
                    when (resource?.status) {
                        Status.LOADING -> owner.setActivityFlagValue(true)

                        Status.SUCCESS -> {
                            owner.setActivityTitle(resource?.message)
                            owner.mMedicalEhrDosageInstructionAdapter.run {
                                // index and size are taken before removal, so the one row removed
                                // is notified; an absent instruction removes and notifies nothing.
                                val index = items.indexOf(instruction)
                                val size = items.size
                                items.remove(instruction)
                                // Example: items [a, b, c] with b deleted gives index 1 and size
                                // 3, and size becomes 2, so one row is removed at position 1.
                                // remove drops only the first item equal to the instruction.
                                notifyItemRangeRemoved(index, size - items.size)
                            }
                        }

                        Status.ERROR -> {
                            resource?.message?.let { owner.setActivityTitle(it) }
                        }

                        null -> Unit

                        else -> owner.setActivityTitle(resource?.message)
                    }
                }

                return Unit}

            // The adapter is rebuilt only on SUCCESS. LOADING shows the flag, and other states
            // only clear it.
            14 -> { val event = value as SingleEvent<Resource<PrescriptionRList>>; val owner = receiver as EhrHistoryFragment
                owner.setActivityFlagValue(false)

                val resource = event.getContentIfNotHandled()
                when (resource?.status) {
                    Status.LOADING -> owner.setActivityFlagValue(true)
                    Status.SUCCESS -> {
                        // A non-null list, even an empty one, binds a new adapter with no row
                        // selected, hides the no-data text and returns early.
                        resource?.data?.prescriptionList?.let {
                            owner.adapter = EhrHistoryAdapter().apply {
                                items = it
                                selectedPosition = -1
                            }
                            owner.binding.oldPrescriptionRecycler.adapter =
                                owner.adapter
                            owner.binding.noDataText.visibility =
                                View.GONE
                            owner.binding.headerText.visibility = View.VISIBLE
                            return Unit
                        }
                        // Reached only when data or its list is null: the no-data text replaces
                        // the header and the list.
                        owner.binding.noDataText.visibility = View.VISIBLE
                        owner.binding.headerText.visibility = View.GONE
                        owner.binding.oldPrescriptionRecycler.visibility =
                            View.GONE
                    }
                    else -> Unit
                }

                return Unit}

            // A non-null string runs the delete action. A null one is ignored.
            15 -> { val result = value as String?; val owner = receiver as ExercisePlanDeleteAction
                result?.let { owner.invoke() }

                return Unit}

            // The response is a bare resource, so repeated emissions are each handled.
            16 -> { val resource = value as Resource<Any>?; val owner = receiver as ForgotPasswordFragment
                owner.setActivityFlagValue(false)

                when (resource?.status) {
                    Status.LOADING -> owner.setActivityFlagValue(true)
                    // SUCCESS and ERROR both show their message only when it is not null.
                    Status.SUCCESS -> resource?.message?.let { owner.setActivityTitle(it) }
                    Status.ERROR -> resource?.message?.let { owner.setActivityTitle(it) }
                    null -> Unit
                    else -> owner.setActivityTitle(resource?.message)
                }

                return Unit}

            // The value is ignored. Views change only when the view model holds templates with a
            // parameter list.
            17 -> { val owner = receiver as HneParamsFragment
                // The item count and the no-data text decide what the layout shows. An empty list
                // gives a count of 0.
                owner.viewModel.prescriptionTemplates?.hneparametersList?.let {  owner.binding.setVisibility(
                        CheckRecyclerviewVisibility(
                            it.size,
                            owner.getString(R.string.title_no_he_parameter_found)
                        )
                    )
                    val adapter = HneParameterAdapter(it)
                    owner.binding.recyclerView.adapter = adapter
                }

                return Unit}

            // value is the selected health state id. It is handed to the positive button's
            // listener along with the dialog view.
            18 -> { val selectedId = value as String; val owner = receiver as InfoFragment
                    val message = owner.resources
                            .getString(R.string.healthstate_update_message)
                    // The layout is inflated and shown as a dialog. Both buttons are looked up in
                    // it and throw if missing, because of !!.
                    val view = owner.requireContext().showDialogLayout(R.layout.layout_confirmation_dialog)
                    view.findViewById<TextView>(R.id.tvTitle).text = message
                    val positiveButton = view.findViewById<TextView>(R.id.positiveBtnTv)!!
                    // Yes gets a solid pink background with corner radius 40.
                    positiveButton.setRoundedSolidBackground(
                            owner.getFragmentColor(R.color.pink_color), 40f
                    )
                    positiveButton.text = positiveButton.resources.getString(R.string.yes)
                    positiveButton.setOnClickListener(
                            HealthStateUpdateClickListener(
                                    owner,
                                    selectedId,
                                    view,
                                    positiveButton
                            )
                    )
                    val negativeButton = view.findViewById<TextView>(R.id.negativeBtnTv)!!
                    // Cancel gets a white fill with a pink border of width 4 and the same radius
                    // of 40.
                    negativeButton.setRoundedBorderBackground(
                            owner.getFragmentColor(R.color.white),
                            owner.getFragmentColor(R.color.pink_color),
                            4, 40f
                    )
                    negativeButton.text = negativeButton.resources.getString(R.string.cancel)
                    // The negative listener is given the owner and the dialog view.
                    negativeButton.setOnClickListener(DispatchClickListener(2, owner, view))

                    return Unit}

            // An event already handled changes nothing more; any state other than LOADING and
            // SUCCESS shows the exit dialog, with an empty message when none is given.
            19 -> { val resource = value as SingleEvent<Resource<JhhRoomDetails>?>?; val owner = receiver as LorlaNiaVideoCallActivity
                    owner.showLoading(false)
                    // Loading is hidden before this line, so a handled event still hides it.
                    val content = resource?.getContentIfNotHandled() ?: return Unit
                    when (content.status) {
                            Status.LOADING -> owner.showLoading(true)
                            Status.SUCCESS -> {
                                    content.data?.let {
                                            // All three call values are stored on the activity
                                            // before joinCall is called. Null data leaves them
                                            // unchanged and does not join.
                                            owner.callerId = it.callerId
                                            owner.meetingId = it.meetingId
                                            owner.meetingToken = it.meetingToken
                                            owner.joinCall()
                                    }
                            }
                            else -> {
                                    val message = content.message
                                            ?: ""
                                    owner.showLoading(false)
                                    // Exceptions from building or showing the exit dialog are
                                    // caught and ignored, so a failure here does not crash the
                                    // activity.
                                    try {
                                            ConfirmationDialog(
                                                    owner,
                                                    message,
                                                    ShowErrorAndExitListener(owner)
                                            ).show()
                                    } catch (exception: Exception) {

                                    }
                            }
                    }

                    return Unit}

            // The value is ignored, as in selector 3. Both lists get new adapters, with the copy
            // on the left and the original on the right.
            20 -> { val owner = receiver as KeratometryFragment
                    owner.binding.rightRecyclerView.adapter =
                            KeratometryAdapter(owner.viewModel.segmentList)
                    owner.binding.leftRecyclerView.adapter =
                            KeratometryAdapter(owner.viewModel.segmentListCopy)

                    return Unit}

            // The delivered clinic is made the current clinic.
            21 -> { val clinic = value as Clinic; val owner = receiver as LoginLimitErrorViewModel
                    owner.appDataManager.also {
                            // The id is written only when it differs, so choosing the clinic
                            // already current stores nothing.
                            if (it.getCurrentClinicId() != clinic.id) {
                                    it.setCurrentClinicId(
                                            clinic.id
                                    )
                            }
                    }

                    return Unit}

            // The procedure at the clicked position becomes the new header value.
            22 -> { val position = value as Int; val owner = receiver as MedicalProcedureAdapter
                    // position must be a valid index into procedures, or this throws
                    // IndexOutOfBoundsException.
                    owner.lazyHeader.value.value = owner.procedures[position]

                    return Unit}

            // Tapping a birthday patient opens that patient's details by id. The remaining
            // arguments are empty strings and false flags.
            23 -> { val patient = value as Patient; val owner = receiver as PatientBirthdayActivity
                    // Launching through resultLauncher sends the detail screen's result back to
                    // this activity.
                    owner.resultLauncher.launch(
                        PatientDetailActivity.newIntent(
                            owner,
                            patient.id, "",
                            false, "", false
                        )
                    )

                    return Unit}

            // The image is forwarded unchanged to the holder's click listener.
            24 -> { val image = value as String; val owner = receiver as PatientExercisePlanAdapter.MainViewHolder
                      owner.imageClickListener(image)

                      return Unit}

            // value is the image to enlarge. It is sent under the extra key image.
            25 -> { val image = value as String; val owner = receiver as PatientExercisePlanFragment
                      val imgIntent = Intent(owner.context,
                          ImageZoomActivity::class.java); imgIntent.putExtra("image", image)
                      // Started from requireContext, which throws if the fragment is not attached.
                      owner.requireContext().startActivity(imgIntent) // send this image to zoom screen

                      return Unit}


            // A null list is handled like an empty one.
            26 -> { val list = value as List<Medicine>?; val owner = receiver as PrevRxDialogFragment
                    // Adjust dialog height based on the size of the medicine list
                    if (!list.isNullOrEmpty()) {
                            // Example: 5 medicines give 400 dp, 1 to 4 give 280 dp, and null or
                            // empty gives 150 dp with the subtitle shown.
                            if (list.size > 4) {
                                    owner.binding.rootLayout.layoutParams.height =
                                            KiviUtils.dpToPx(400f, owner.requireContext())
                            } else {
                                    owner.binding.rootLayout.layoutParams.height =
                                            KiviUtils.dpToPx(280f, owner.requireContext())
                            }
                            owner.binding.subtitleTextView.visibility = View.GONE
                            val callback = MedicineInfoCallback(owner, 3)
                            // The adapter gets its own mutable copy, so later edits in the adapter
                            // do not change the delivered list.
                            owner.adapter = PrevRxAdapter(list.toMutableList(), callback)
                            owner.binding.prescriptionRecyclerView.adapter =
                                    owner.adapter
                    } else {
                            // With no medicines the recycler is not given an adapter, and only the
                            // subtitle is shown.
                            owner.binding.rootLayout.layoutParams.height =
                                    KiviUtils.dpToPx(150f, owner.requireContext())
                            owner.binding.subtitleTextView.visibility =
                                    View.VISIBLE
                    }
                    return Unit }


            // The selected notes go back to the add-notes screen through its back stack entry.
            27 -> { val notesLatest = value as ProgressNotesList; val owner = receiver as ProgressNotesHistoryFragment
                // Written to that entry's SavedStateHandle under history before popping.
                // getBackStackEntry throws IllegalArgumentException if that destination is not on
                // the back stack.
                owner.findNavController()
                    .getBackStackEntry(R.id.addProgressNotesFragment).savedStateHandle.set(
                        "history",
                        notesLatest
                    )
                // inclusive is false, so the add-notes screen stays and becomes current, with the
                // stored history ready to read.
                owner.findNavController().popBackStack(R.id.addProgressNotesFragment, false)

                return Unit}

            28 -> { val event = value as SingleEvent<*>; val owner = receiver as RegisterFragment
                    owner.setActivityFlagValue(false)
                // The event's content is cast to a resource. A handled event gives null.
                val resource = event.getContentIfNotHandled() as Resource<*>?
                when (resource?.status) {
                    Status.LOADING -> owner.setActivityFlagValue(true)
                    Status.ERROR -> owner.setActivityTitle(resource?.message)
                    // SUCCESS and null return right after the flag is cleared and set no title.
                    Status.SUCCESS, null -> return Unit
                    else -> owner.setActivityTitle(resource?.message)
                }

                return Unit}

            else -> { val event = value as Resource<*>; val owner = receiver as RegisterVerificationFragment
                    // value must be a non-null resource or the cast fails. The flag is cleared on
                    // every call.
                    owner.setActivityFlagValue(false)
                when (event.status) {
                    // Only ERROR with a message changes the screen. LOADING does not set the flag
                    // again here.
                    Status.ERROR -> event.message?.let { owner.setActivityTitle(it) }
                    else -> return Unit
                }

                return Unit }
        }

    }

}
