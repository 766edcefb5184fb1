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
import com.talrilor.kivihealth.databinding.FragmentAnteriorBinding
import com.talrilor.kivihealth.databinding.FragmentEhrHistoryBinding
import com.talrilor.kivihealth.databinding.FragmentHeParameterBinding
import com.talrilor.kivihealth.databinding.FragmentKeratometryBinding
import com.talrilor.kivihealth.databinding.FragmentPrevRxDialogBinding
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
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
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
 * Single Function1 whose behaviour is chosen by selector. Each branch casts receiver and value to
 * the types that branch expects, so a selector paired with the wrong receiver or value fails with
 * ClassCastException. Every branch returns Unit except 6, which returns the Boolean from
 * popBackStack.
 */
class ObserverLambda(val receiver: Any?, val selector: Int) : kotlin.Function1<Any?, Any?> {


    override fun invoke(value: Any?): Any? {
        val SELECTOR = this.selector
        val RCVR = this.receiver




        when (SELECTOR) {
            // Loading is switched off first and only switched back on for LOADING, so every other
            // state, and an event already handled, leaves the indicator hidden.
            0 -> { val EVT = value as SingleEvent<Resource<PatientSaveData>>; val `THIS` = RCVR as AddPatientActivity
                `THIS`.showLoading(false)

                // Content is read once through the SingleEvent; a null result takes the null
                // branch, which only resets loading and re-enables the button.
                val RESOURCE = EVT.getContentIfNotHandled()
                when (RESOURCE?.status) {
                    Status.LOADING -> {
                        `THIS`.showLoading(true)

                    }

                    Status.SUCCESS -> {
                        RESOURCE?.data?.let { data ->
                            KiViAnalytics.logEvent(
                                "patient",
                                if (data.isUpdated) "update" else "add"
                            )
                            // An edited patient goes back to the caller with book_appointment
                            // false and the patient id. A new patient is offered an appointment
                            // booking instead.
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
                                `THIS`.setResult(
                                    Activity.RESULT_OK,
                                    returnIntent
                                )
                                `THIS`.finish()
                            } else {
                                val callback =
                                    AddPatientBookAppointmentListener(
                                        `THIS`,
                                        data.patientId
                                    )
                                val customAlertDialog =
                                    CustomAlertDialog(
                                        `THIS`,
                                        "Book Appointment",
                                        "Do you want to book appointment?",
                                        "No",
                                        "Yes",
                                        false,
                                        callback
                                    )

                                // A dialog shown on a finishing activity can fail with a bad
                                // window token, so it is skipped then.
                                if (!`THIS`.isFinishing) {
                                    customAlertDialog.show()
                                }

                            }
                        }
                    }

                    null -> Unit

                    else -> {
                        RESOURCE?.message?.let {
                            `THIS`.showOnUiThread(
                                it
                            )
                        }
                    }
                }

                // Runs after every state, LOADING and an already-handled event included.
                `THIS`.binding.submitButton.isEnabled = true

                return Unit}

            // Plain Pair rather than a SingleEvent, so each emission is handled, repeats included.
            // An empty message is never shown.
            1 -> { val VALS = value as Pair<Status, String>; val STATUS = `VALS`.first; val MESSAGE = `VALS`.second; val `THIS` = RCVR as AddPaymentActivity
                when (STATUS) {
                    Status.LOADING -> {
                        `THIS`.showLoading(true)

                        if (MESSAGE.isNotEmpty()) {
                            `THIS`.showOnUiThread(
                                MESSAGE
                            )
                        }
                    }

                    Status.SUCCESS -> {
                        `THIS`.showLoading(false)

                        KiViAnalytics.logEvent(
                            "receipt",
                            "success")
                        // The message below is still shown after finish() has been called.
                        if (!`THIS`.isFinishing) {
                            `THIS`.setResult(Activity.RESULT_OK)
                            `THIS`.finish()
                        }
                        if (MESSAGE.isNotEmpty()) {
                            `THIS`.showOnUiThread(
                                MESSAGE
                            )
                        }
                    }

                    else -> {
                        `THIS`.showLoading(false)

                        KiViAnalytics.logEvent(
                            "receipt",
                            "failure")
                        if (MESSAGE.isNotEmpty()) {
                            `THIS`.showOnUiThread(
                                MESSAGE
                            )
                        }
                    }
                }

                return Unit}

            // Not wrapped in a SingleEvent, so a re-delivered value is handled again. A null value
            // only hides loading.
            2 -> { val EVT = value as Resource<*>?; val `THIS` = RCVR as AddPrescriptionFileActivity
                `THIS`.showLoading(false)

                when (EVT?.status) {
                    Status.LOADING -> {
                        `THIS`.showLoading(true)

                    }

                    Status.SUCCESS -> {
                        EVT?.message?.let {
                            `THIS`.showOnUiThread(
                                it
                            )
                        }
                        KiViAnalytics.logEvent(
                            "file",
                            "success",
                            page = KiViAnalytics.getPageName("AddPrescriptionFileActivity"))
                        // The runnable gets the activity and selector 0 and runs on the main
                        // thread 100 ms after the success message is shown.
                        Handler(Looper.getMainLooper()).postDelayed(AddPrescriptionRunnable(
                                `THIS`, 0), 100)
                    }

                    null -> Unit

                    else -> {
                        KiViAnalytics.logEvent(
                            "file",
                            "failure",
                            page = KiViAnalytics.getPageName("AddPrescriptionFileActivity"),
                            title = EVT?.message ?: "")

                        EVT?.message?.let { `THIS`.showOnUiThread(it) }
                    }
                }

                return Unit}

            // Ignores value. The right list uses anteriorSegments and the left
            // anteriorSegmentsCopy, and both get new adapters on each emission.
            3 -> {
                val VIEW = RCVR as AnteriorFragment
                (VIEW.binding as FragmentAnteriorBinding).rightRecyclerView.adapter =
                    AnteriorAdapter((VIEW.viewModel as AddEhrSharedViewModel).anteriorSegments)
                (VIEW.binding as FragmentAnteriorBinding).leftRecyclerView.adapter = AnteriorAdapter((VIEW.viewModel as AddEhrSharedViewModel).anteriorSegmentsCopy)
                return Unit}

            // The fragment is passed to onFragmentChanged only on its first delivery; later reads
            // yield null and do nothing.
            4 -> { val EVT = value as SingleEvent<Fragment>?; val `THIS` = RCVR as BaseActivity<*, *>; val FRAG = EVT?.getContentIfNotHandled()

                FRAG?.let { `THIS`.onFragmentChanged(it) }

                return Unit}

            // The event carries a navigation action that runs against this fragment's
            // NavController, at most once.
            5 -> { val EVT = value as SingleEvent<(NavController) -> Any?>?; val `THIS` = RCVR as BaseFragment<*, *>
                    `EVT`?.getContentIfNotHandled()?.invoke(`THIS`.findNavController())
                    return Unit }

            // inclusive is false, so the destination itself stays on the stack. Returns true only
            // when something was popped.
            6 -> return (value as NavController).popBackStack((RCVR as RouteDestination).destinationId, false)

            7 -> { val LOADING = value as Boolean; val `THIS` = RCVR as BusinessCardActivity
                `THIS`.showLoading(`LOADING`)
                return Unit }

            // requireActivity throws if the dialog is no longer attached, and the activity must be
            // a MainActivity.
            8 -> { val EVT = value as SingleEvent<Resource<PrescriptionRList>>; val `THIS` = RCVR as CaseCompleteReasonsDialog;
                (`THIS`.requireActivity() as MainActivity).showLoading(false)

                val RESOURCE = EVT.getContentIfNotHandled()
                when (RESOURCE?.status) {
                    Status.LOADING -> {
                        (`THIS`.requireActivity() as MainActivity).showLoading(true)

                    }
                    Status.SUCCESS -> {
                        // A missing or empty prescription list keeps the dialog open and shows a
                        // toast.
                        if (!RESOURCE?.data?.prescriptionList.isNullOrEmpty()) {
                            val result = Bundle()
                            `THIS`.binding.editText.text.toString()
                                .also { result.putString("reason_text", it) }
                            `THIS`.observable.selectedReasonId
                                .also { result.putString("reason_id", it) }

                            // The result carries the typed reason_text and the selected reason_id.
                            `THIS`.parentFragmentManager.setFragmentResult(CaseCompleteReasonsDialog.RESULT_KEY, result)
                            `THIS`.dismiss()
                        } else {
                            Toast.makeText(
                                `THIS`.context,
                                `THIS`.resources.getString(R.string.you_havnot_wrriten_presctiption),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else -> Unit
                }

                return Unit}

            // Success shows the message, then closes the screen; other non-null states only show
            // the message.
            9 -> { val EVT = value as SingleEvent<Resource<*>?>; val `THIS` = RCVR as ChangePasswordActivity
                `THIS`.showLoading(false)

                val RESOURCE = EVT.getContentIfNotHandled()
                when (RESOURCE?.status) {
                    Status.SUCCESS -> {
                        `THIS`.showSnackbar(RESOURCE?.message)
                        `THIS`.finish()
                    }

                    Status.LOADING -> `THIS`.showLoading(true)
                    null -> Unit
                    else -> `THIS`.showSnackbar(RESOURCE?.message)
                }

                return Unit}

            // The last two createIntent arguments are null, and the hosting activity must be a
            // ChatTabsActivity for its launcher.
            10 -> { val CHAT = value as FirebasePatient; val `THIS` = RCVR as ChatPatientsFragment;
                val CHAT_INTENT = ChatsActivity.createIntent(
                    `THIS`.requireActivity(),
                    CHAT.id, CHAT.patientName, CHAT.image,
                    null, null
                )
                (`THIS`.activity as ChatTabsActivity).activityLauncher.launch(CHAT_INTENT)

                return Unit}

            11 -> { val EVT = value as SingleEvent<Resource<Unit>?>?; val `THIS` = RCVR as CommonAddEditEHRFragment
                // The flag is cleared first and set again only for LOADING.
                `THIS`.setActivityFlagValue(false)

                val RESOURCE = EVT?.getContentIfNotHandled()
                when (RESOURCE?.status) {
                    Status.LOADING -> {
                        `THIS`.setActivityFlagValue(true)

                    }

                    // ERROR sets a title only when a message exists, while the fallback branch
                    // passes the message even when it is null.
                    Status.ERROR -> {
                        RESOURCE?.message?.let { `THIS`.setActivityTitle(it) }
                    }

                    Status.SUCCESS -> {
                        `THIS`.setActivityTitle(RESOURCE?.message)
                        // Navigates back only on success; errors leave the user on this screen.
                        `THIS`.viewModel.navigate(RouteDestination.Back)
                    }

                    null -> Unit

                    else -> `THIS`.setActivityTitle(RESOURCE?.message)
                }

                return Unit}

            12 -> { val EVT = value as Resource<Unit>?; val `THIS` = RCVR as ConsentFullViewFragment
                when (EVT?.status) {
                    Status.LOADING -> `THIS`.setActivityFlagValue(true)
                    Status.SUCCESS -> {
                        `THIS`.setActivityFlagValue(false)

                        EVT?.message?.let { `THIS`.setActivityTitle(it) }

                        `THIS`.findNavController().popBackStack()
                    }
                    else -> {
                        `THIS`.setActivityFlagValue(false)

                        EVT?.message?.let { `THIS`.setActivityTitle(it) }
                    }
                }

                return Unit}

            // The event pairs the instruction with the result of acting on it, so success can take
            // that exact item out of the list.
            13 -> { val EVT = value as SingleEvent<Pair<MedicalEHRDosageInstruction, Resource<*>?>>?; val `THIS` = RCVR as EHRDosageInstructionFragment
                `THIS`.setActivityFlagValue(false)
                `EVT`?.getContentIfNotHandled()?.let { (INSTRUCTION, RESOURCE) ->
                    when (RESOURCE?.status) {
                        Status.LOADING -> `THIS`.setActivityFlagValue(true)

                        Status.SUCCESS -> {
                            `THIS`.setActivityTitle(RESOURCE?.message)
                            `THIS`.mMedicalEhrDosageInstructionAdapter.run {
                                // INDEX and SIZE are taken before removal. With 5 items and the
                                // instruction at 2, m gets (2, 5) and the list is left with 4. If
                                // the instruction is absent, INDEX is -1 and nothing is removed.
                                val INDEX = items.indexOf(INSTRUCTION)
                                val SIZE = items.size
                                items.remove(INSTRUCTION)
                                notifyItemRangeRemoved(INDEX, SIZE)
                            }
                        }

                        Status.ERROR -> {
                            RESOURCE?.message?.let { `THIS`.setActivityTitle(it) }
                        }

                        null -> Unit

                        else -> `THIS`.setActivityTitle(RESOURCE?.message)
                    }
                }

                return Unit}

            14 -> { val EVT = value as SingleEvent<Resource<PrescriptionRList>>; val `THIS` = RCVR as EhrHistoryFragment
                `THIS`.setActivityFlagValue(false)

                val RESOURCE = EVT.getContentIfNotHandled()
                when (RESOURCE?.status) {
                    Status.LOADING -> `THIS`.setActivityFlagValue(true)
                    Status.SUCCESS -> {
                        // Any non-null list, even an empty one, shows the recycler and returns
                        // early. Only a null list reaches the no-data state below.
                        RESOURCE?.data?.prescriptionList?.let {
                            `THIS`.adapter = EhrHistoryAdapter().apply {
                                items = it
                                selectedPosition = -1
                            }
                            (`THIS`.binding as FragmentEhrHistoryBinding).oldPrescriptionRecycler.adapter =
                                `THIS`.adapter
                            (`THIS`.binding as FragmentEhrHistoryBinding).noDataText.visibility =
                                View.GONE
                            (`THIS`.binding as FragmentEhrHistoryBinding).headerText.visibility = View.VISIBLE
                            return Unit
                        }
                        (`THIS`.binding as FragmentEhrHistoryBinding).noDataText.visibility = View.VISIBLE
                        (`THIS`.binding as FragmentEhrHistoryBinding).headerText.visibility = View.GONE
                        (`THIS`.binding as FragmentEhrHistoryBinding).oldPrescriptionRecycler.visibility =
                            View.GONE
                    }
                    else -> Unit
                }

                return Unit}

            // Any non-null string triggers the action; its content is not used.
            15 -> { val IT = value as String?; val `T` = RCVR as ExercisePlanDeleteAction
                `IT`?.let { `T`.invoke() }

                return Unit}

            16 -> { val RESOURCE = value as Resource<Any>?; val `THIS` = RCVR as ForgotPasswordFragment
                `THIS`.setActivityFlagValue(false)

                when (RESOURCE?.status) {
                    Status.LOADING -> `THIS`.setActivityFlagValue(true)
                    Status.SUCCESS -> RESOURCE?.message?.let { `THIS`.setActivityTitle(it) }
                    Status.ERROR -> RESOURCE?.message?.let { `THIS`.setActivityTitle(it) }
                    null -> Unit
                    else -> `THIS`.setActivityTitle(RESOURCE?.message)
                }

                return Unit}

            17 -> { val VIEW = RCVR as HneParamsFragment
                (VIEW.viewModel as AddEhrSharedViewModel).prescriptionTemplates?.hneparametersList?.let {  (VIEW.binding as FragmentHeParameterBinding).setVisibility(
                        CheckRecyclerviewVisibility(
                            it.size,
                            VIEW.getString(R.string.title_no_he_parameter_found)
                        )
                    )
                    val adapter = HneParameterAdapter(it)
                    (VIEW.binding as FragmentHeParameterBinding).recyclerView.adapter = adapter
                }

                return Unit}

            // The confirm button carries the selected id, the dialog view and itself, so the
            // update can run on confirm.
            18 -> { val SELECTED_ID = value as String; val VIEW = RCVR as InfoFragment
                    val message = VIEW.resources
                            .getString(R.string.healthstate_update_message)
                    val view = VIEW.requireContext().showDialogLayout(R.layout.layout_confirmation_dialog)
                    view.findViewById<TextView>(R.id.tvTitle).text = message
                    // The layout must contain both buttons; a missing one throws on !!.
                    val positiveButton = view.findViewById<TextView>(R.id.positiveBtnTv)!!
                    positiveButton.setRoundedSolidBackground(
                            VIEW.getFragmentColor(R.color.pink_color), 40f
                    )
                    positiveButton.text = positiveButton.resources.getString(R.string.yes)
                    positiveButton.setOnClickListener(
                            HealthStateUpdateClickListener(
                                    VIEW,
                                    SELECTED_ID,
                                    view,
                                    positiveButton
                            )
                    )
                    val negativeButton = view.findViewById<TextView>(R.id.negativeBtnTv)!!
                    negativeButton.setRoundedBorderBackground(
                            VIEW.getFragmentColor(R.color.white),
                            VIEW.getFragmentColor(R.color.pink_color),
                            4, 40f
                    )
                    negativeButton.text = negativeButton.resources.getString(R.string.cancel)
                    negativeButton.setOnClickListener(DispatchClickListener(2, VIEW, view))

                    return Unit}

            // Any state other than LOADING and SUCCESS, null included, shows the exit dialog, with
            // an empty message when none is given.
            19 -> { val RESOURCE = value as SingleEvent<Resource<JhhRoomDetails>?>?; val VIEW = RCVR as LorlaNiaVideoCallActivity
                    VIEW.showLoading(false)
                    val CONTENT = RESOURCE?.getContentIfNotHandled()
                    when (CONTENT?.status) {
                            Status.LOADING -> VIEW.showLoading(true)
                            Status.SUCCESS -> {
                                    CONTENT?.data?.let {
                                            // The call details must be set before joinCall uses
                                            // them.
                                            VIEW.callerId = it.callerId
                                            VIEW.meetingId = it.meetingId
                                            VIEW.meetingToken = it.meetingToken
                                            VIEW.joinCall()
                                    }
                            }
                            else -> {
                                    val message = CONTENT?.message
                                            ?: ""
                                    VIEW.showLoading(false)
                                    // A failure while showing the dialog is swallowed, so the
                                    // screen stays as it is.
                                    try {
                                            ConfirmationDialog(
                                                    VIEW,
                                                    message,
                                                    ShowErrorAndExitListener(VIEW)
                                            ).show()
                                    } catch (exception: Exception) {

                                    }
                            }
                    }

                    return Unit}

            20 -> { val VIEW = RCVR as KeratometryFragment
                    (VIEW.binding as FragmentKeratometryBinding).rightRecyclerView.adapter =
                            KeratometryAdapter((VIEW.viewModel as AddEhrSharedViewModel).segmentList)
                    (VIEW.binding as FragmentKeratometryBinding).leftRecyclerView.adapter =
                            KeratometryAdapter((VIEW.viewModel as AddEhrSharedViewModel).segmentListCopy)

                    return Unit}

            21 -> { val CLINIC = value as Clinic; val `THIS` = RCVR as LoginLimitErrorViewModel
                    `THIS`.appDataManager.also {
                            // Writes only when the stored clinic id differs from the chosen one.
                            if (it.getCurrentClinicId() != CLINIC.id) {
                                    it.setCurrentClinicId(
                                            CLINIC.id
                                    )
                            }
                    }

                    return Unit}

            22 -> { val POSITION = value as Int; val `THIS` = RCVR as MedicalProcedureAdapter
                    // POSITION must be a valid index into procedures, or this throws
                    // IndexOutOfBoundsException.
                    `THIS`.lazyHeader.value.value = `THIS`.procedures[POSITION]

                    return Unit}

            // Opens the detail screen through resultLauncher so its result comes back here; the
            // other arguments are empty strings and false.
            23 -> { val PATIENT = value as Patient; val `THIS` = RCVR as PatientBirthdayActivity
                    `THIS`.resultLauncher.launch(
                        PatientDetailActivity.newIntent(
                            `THIS`,
                            PATIENT.id, "",
                            false, "", false
                        )
                    )

                    return Unit}

            24 -> { val IMAGE = value as String; val `THIS` = RCVR as PatientExercisePlanAdapter.MainViewHolder
                      `THIS`.imageClickListener(IMAGE)

                      return Unit}

            25 -> { val IMAGE = value as String; val `THIS` = RCVR as PatientExercisePlanFragment
                      val IMG_INTENT = Intent(`THIS`.context,
                          ImageZoomActivity::class.java); IMG_INTENT.putExtra("image", IMAGE)
                      `THIS`.requireContext().startActivity(IMG_INTENT) // send this image to zoom screen

                      return Unit}


            // More than 4 items sets the height to 400dp, 1 to 4 items to 280dp, and a null or
            // empty list to 150dp with the subtitle shown. For example, 5 items give 400dp and 4
            // give 280dp.
            26 -> { val LIST = value as List<Medicine>?; val `THIS` = RCVR as PrevRxDialogFragment
                    // Adjust dialog height based on the size of the medicine list
                    if (!LIST.isNullOrEmpty()) {
                            if (LIST.size > 4) {
                                    (`THIS`.binding as FragmentPrevRxDialogBinding).rootLayout.layoutParams.height =
                                            KiviUtils.dpToPx(400f, `THIS`.requireContext())
                            } else {
                                    (`THIS`.binding as FragmentPrevRxDialogBinding).rootLayout.layoutParams.height =
                                            KiviUtils.dpToPx(280f, `THIS`.requireContext())
                            }
                            (`THIS`.binding as FragmentPrevRxDialogBinding).subtitleTextView.visibility = View.GONE
                            val CALLBACK = MedicineInfoCallback(`THIS`, 3)
                            `THIS`.adapter = PrevRxAdapter(LIST.toMutableList(), CALLBACK)
                            (`THIS`.binding as FragmentPrevRxDialogBinding).prescriptionRecyclerView.adapter =
                                    `THIS`.adapter
                    } else {
                            (`THIS`.binding as FragmentPrevRxDialogBinding).rootLayout.layoutParams.height =
                                    KiviUtils.dpToPx(150f, `THIS`.requireContext())
                            (`THIS`.binding as FragmentPrevRxDialogBinding).subtitleTextView.visibility =
                                    View.VISIBLE
                    }
                    return Unit }


            27 -> { val NOTESLATEST = value as ProgressNotesList; val `THIS` = RCVR as ProgressNotesHistoryFragment
                // Hands the latest note and the "history" tag back to addProgressNotesFragment,
                // then returns to it.
                `THIS`.findNavController()
                    .getBackStackEntry(R.id.addProgressNotesFragment).savedStateHandle.set(
                        "history",
                        NOTESLATEST
                    )
                // inclusive is false, so addProgressNotesFragment stays and becomes the top
                // destination.
                `THIS`.findNavController().popBackStack(R.id.addProgressNotesFragment, false)

                return Unit}

            28 -> { val EVT = value as SingleEvent<*>; val `THIS` = RCVR as RegisterFragment
                    `THIS`.setActivityFlagValue(false)
                // The event content must be a Resource or null; any other type throws here.
                val RESOURCE = EVT.getContentIfNotHandled() as Resource<*>?
                when (RESOURCE?.status) {
                    Status.LOADING -> `THIS`.setActivityFlagValue(true)
                    Status.ERROR -> `THIS`.setActivityTitle(RESOURCE?.message)
                    // SUCCESS and an already-handled event only clear the flag.
                    Status.SUCCESS, null -> return Unit
                    else -> `THIS`.setActivityTitle(RESOURCE?.message)
                }

                return Unit}

            else -> { val EVT = value as Resource<*>; val `THIS` = RCVR as RegisterVerificationFragment
                    `THIS`.setActivityFlagValue(false)
                when (EVT.status) {
                    Status.ERROR -> EVT.message?.let { `THIS`.setActivityTitle(it) }
                    else -> return Unit
                }

                return Unit }
        }

    }

}
