/*
 * Shows one appointment in a bottom sheet and lets the user cancel it or act on it. In onCreate
 * the base class's view model is cached in mViewModel, which later steps read. onCreateView
 * registers LiveData observers and a fragment-result listener on it. onViewCreated binds the
 * layout, reads the AppointmentData argument into the view model and fills the observable that the
 * layout reads. Last, updateAppointmentStatus turns the status code into status flags. A
 * cancellation reported through onAppointmentCancelled marks the same appointmentData as cancelled
 * and saves it through the view model.
 */
package com.talrilor.kivihealth.ui.home.calendar.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.data.db.model.Appointment
import com.talrilor.kivihealth.data.db.model.AppointmentData
import com.talrilor.kivihealth.databinding.DialogBottomSheetCalendarBinding
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.model.appointment.CancelInfo
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import unnamed.CalendarDialogClickHandler
import unnamed.CalendarResultHandler
import unnamed.MiscHelpers

/**
 * Implementing CancelAppointmentDialogListener lets a cancel dialog call onAppointmentCancelled on
 * this fragment; the Hilt_ superclass carries the binding and view model type parameters.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class CalendarBottomSheetDialogFragment :
    Hilt_CalendarBottomSheetDialogFragment<DialogBottomSheetCalendarBinding, CalendarBottomSheetViewModel>(),
    CancelAppointmentDialogListener {

    /**
     * Lazily created once per fragment instance and handed to the binding in onViewCreated, so
     * every setter called on it afterwards is what the layout shows.
     */
    val observable: CalendarBottomSheetDialogObservable by lazy { CalendarBottomSheetDialogObservable() }
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException, so the
     * observers in onCreateView depend on onCreate having run first.
     */
    lateinit var mViewModel: CalendarBottomSheetViewModel

    override fun getLayoutId(): Int = R.layout.dialog_bottom_sheet_calendar
    override fun getViewModelClass(): Class<CalendarBottomSheetViewModel> = CalendarBottomSheetViewModel::class.java

    /**
     * Returns false only when a patient exists and its id contains a hyphen, for example "ab-12";
     * a null patient or a null id counts as synced and returns true.
     */
    fun checkPatientSynced(): Boolean {
        // baseActivity is the hosting BaseActivity, for the message below.
        mViewModel.appointmentData.patient?.let { patient ->
            if (patient.id?.contains("-") == true) {
                baseActivity?.showMessage("Please try again after syncing your data")
                return false
            }
        }
        return true
    }

    /**
     * Status 0, 1, 2 and 3 each set exactly one of booked, visited, in-progress and completed to
     * true and the other three to false; any other code leaves those flags as they were and only
     * updates the status and cancel values below.
     */
    fun updateAppointmentStatus(appointment: Appointment) {
        when (appointment.appointmentStatus) {
            0 -> {
                observable.setBooked(true)
                observable.setVisited(false)
                observable.setInProgress(false)
                observable.setCompleted(false)
                // Lowercasing with Locale.US makes "JHH-Premium" match; a null channel fails the
                // comparison and takes the else branch, which shows the waiting text and image.
                if ("jhh-premium" == appointment.teleAppointmentChannel?.lowercase(Locale.US)) {
                    observable.setWaiting(getResources().getString(R.string.marked_as_complete))
                    observable.setWaitingImageVisibility(View.GONE)
                    observable.setWaitingVisibility(View.GONE)
                } else {
                    observable.setWaitingImageVisibility(View.VISIBLE)
                    observable.setWaitingVisibility(View.VISIBLE)
                    observable.setWaiting(getResources().getString(R.string.waiting))
                }
            }

            1 -> {
                observable.setBooked(false)
                observable.setInProgress(false)
                observable.setCompleted(false)
                observable.setVisited(true)
            }

            2 -> {
                observable.setInProgress(true)
                observable.setVisited(false)
                observable.setBooked(false)
                observable.setCompleted(false)
                // The scroll to the right end is posted with a 500 ms delay instead of being
                // called at once, so it runs after the current pass rather than while the picker
                // may not yet be laid out.
                binding.horizontalScrollDatePicker.postDelayed({ binding.horizontalScrollDatePicker.fullScroll(View.FOCUS_RIGHT) }, 500)

            }

            3 -> {
                // For status 3, a jhh-premium channel is shown as visited, with the waiting views
                // hidden; every other channel is shown as completed, with the waiting views
                // visible.
                if ("jhh-premium" == appointment.teleAppointmentChannel?.lowercase(Locale.US)) {
                    observable.setVisited(true)
                    observable.setBooked(false)
                    observable.setInProgress(false)
                    observable.setCompleted(false)
                    observable.setWaiting(getResources().getString(R.string.marked_as_complete))
                    observable.setWaitingImageVisibility(View.GONE)
                    observable.setWaitingVisibility(View.GONE)
                } else {
                    observable.setCompleted(true)
                    observable.setVisited(false)
                    observable.setInProgress(false)
                    observable.setBooked(false)
                    observable.setWaitingImageVisibility(View.VISIBLE)
                    observable.setWaitingVisibility(View.VISIBLE)
                    observable.setWaiting(getResources().getString(R.string.waiting))
                }
                binding.horizontalScrollDatePicker.postDelayed({ binding.horizontalScrollDatePicker.fullScroll(View.FOCUS_RIGHT) }, 500)

            }
        }

        // The raw code is stored even when no branch above matched it.
        observable.setStatus(appointment.appointmentStatus)
        // True when any one of the three fields equals 1, for example isMissed = 1 with the other
        // two at 0.
        observable.setIsCancelVisible((appointment.isCancelled == 1) || (appointment.isMissed == 1) || (appointment.isDeleted == 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which observes LiveData on mViewModel.
        mViewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed and are
        // added again when the view is created again.
        mViewModel.clickEvents.observe(viewLifecycleOwner, CalendarDialogClickHandler(this, 0))
        mViewModel.loadingState.observe(viewLifecycleOwner, CalendarDialogClickHandler(this, 1))
        mViewModel.reasons.observe(viewLifecycleOwner, CalendarDialogClickHandler(this, 2))
        // The reason picked in CaseCompleteReasonsDialog completes the tele-consultation; the
        // dialog is added to the activity's fragment manager and sets its result there.
        requireActivity().supportFragmentManager.setFragmentResultListener(CaseCompleteReasonsDialog.RESULT_KEY, this, CalendarResultHandler(this))

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * If the patient is null nothing is saved, although includeCancelInfo and isCancelled have
     * already been set.
     */
    override fun onAppointmentCancelled(
        cancelBy: String,
        cancelReason: String?,
        notifyPatient: Boolean,
        notifyDoctor: Boolean
    ) {

        // Set before saveAppointment is called, so the flag is already in place when the save
        // starts.
        mViewModel.includeCancelInfo = true

        mViewModel.appointmentData.appointment?.isCancelled = 1
        mViewModel.appointmentData.patient?.let {
            // A null cancelReason is sent as an empty string.
            mViewModel.saveAppointment(
                it.id, null,
                CancelInfo(cancelBy, notifyDoctor, notifyPatient, cancelReason.orEmpty())
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setFragment(this)
        binding.setViewModel(mViewModel)
        binding.setObservable(observable)
        val arguments = arguments
        // Without arguments no field is filled and the layout keeps its defaults.
        if (arguments != null) {
            // Server time is set before the argument is parsed, so it is set even when the parcel
            // is missing or of another type.
            observable.setAppointmentTime(mViewModel.appDataManager.serverTime)
            // API 33 and above read through the typed getParcelable. Older versions use the deprecated
            // getParcelable; a value of another type casts to null, and the views then stay
            // unfilled.
            val appointmentData: AppointmentData? = if (arguments.containsKey("appointment_data")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable("appointment_data", AppointmentData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<Parcelable>("appointment_data") as? AppointmentData
                }
            } else {
                null
            }
            if (appointmentData != null) {
                mViewModel.appointmentData = appointmentData
                // These are the call icon and text that remain unless the channel below is
                // jhh-premium or an unrecognised channel; the two in-clinic channels keep them.
                binding.date1.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_call,
                    0,
                    0,
                    0
                )
                observable.setAppointmentType(resources.getString(R.string.make_a_call))

                // Set the patient name
                observable.setPatientName(KiviUtils.getPatientName(appointmentData.patient))
                // Missing consultant or times show as empty strings rather than "null".
                observable.setDoctor(appointmentData.consultant?.name ?: "")
                observable.setTimeStart(appointmentData.appointment?.startTime ?: "")
                observable.setTimeEnd(appointmentData.appointment?.endTime ?: "")
                // The ID is shown only for type "jhh", compared case-sensitively, with a non-empty
                // nhId, yet its text is always set, giving "ABHA ID: " when nhId is null.
                observable.setNhIdVisibility(if("jhh" == appointmentData.patient?.externalPatientType && !appointmentData.patient?.nhId.isNullOrEmpty()) View.VISIBLE else View.GONE)
                observable.setNhIdText("ABHA ID: ${appointmentData.patient?.nhId ?: ""}")
                // Load patient image
                if (!appointmentData.patient?.image.isNullOrEmpty()) {

                    val patientImage = appointmentData.patient?.image
                    // URLUtil.isValidUrl decides whether the stored image is used as is or joined
                    // to AppConfig.d.
                    val imageUrl = if (URLUtil.isValidUrl(patientImage)) {
                        patientImage   // Full valid URL
                    } else {
                        MiscHelpers.concatStrings(AppConfig.d, patientImage)    // Relative path
                    }

                    ImageUtils.loadImageResized(
                        R.drawable.icon_patient_default,
                        binding.avatar.context,
                        binding.avatar,
                        imageUrl
                    )
                } else {
                    binding.avatar.setImageResource(R.drawable.icon_patient_default)
                }

                // Color.parseColor throws IllegalArgumentException when it cannot parse the stored
                // color string.
                val doctorColor = appointmentData.consultant?.color ?: "#75A3D1"
                val nextButtonDrawable = ContextCompat.getDrawable(
                    binding.datePickerNext.context,
                    R.drawable.ovel
                )
                // The same color is both multiplied and added, so for the default #75A3D1 a black
                // pixel becomes (0x75, 0xA3, 0xD1), while lighter pixels are pushed further and
                // clamped at 0xFF.
                val colorFilter = LightingColorFilter(
                    Color.parseColor(doctorColor),
                    Color.parseColor(doctorColor)
                )
                nextButtonDrawable?.colorFilter = colorFilter
                observable.setNextBtnDrawable(nextButtonDrawable)

                // With a null external type the send-prescription flag is not set at all; "nms"
                // hides it, "jhh" shows it only for a jhh-premium channel in any letter case, and
                // any other type shows it.
                appointmentData.patient?.externalPatientType?.let {
                    if(it.equals("nms")){
                        observable.setShowSendPrescription(false)
                    }else if(it.equals("jhh")){
                        observable.setShowSendPrescription(mViewModel.appointmentData.appointment?.teleAppointmentChannel?.equals("jhh-premium", ignoreCase = true) == true)
                    }else{
                        observable.setShowSendPrescription(true)
                    }
                }

                appointmentData.appointment?.teleAppointmentChannel?.let {
                    // Here the channel is lowercased with the default locale, not with Locale.US
                    // as in updateAppointmentStatus.
                    val channel = it.lowercase(Locale.getDefault())
                    if(channel == "jhh-premium"){
                        binding.date1.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_jio_blue,
                            0,
                            0,
                            0
                        )
                        observable.setAppointmentType(resources.getString(R.string.video_call))
                    } else if(channel == "jhh-inclinic") {
                        // The in-clinic details appear only when the channel and the patient type
                        // agree, for example jhh-inclinic with type "jhh"; otherwise nothing
                        // changes here.
                        if (appointmentData.patient?.externalPatientType != null && appointmentData.patient?.externalPatientType!!.equals("jhh")) {
                            observable.setShowInclinicDetails(View.VISIBLE)
                            observable.setIconInclinic(getFragmentDrawable(R.drawable.jio_inclinic))
                        }
                    }
                    else if(channel == "netmeds-inclinic"){
                        if (appointmentData.patient?.externalPatientType != null && appointmentData.patient?.externalPatientType!!.equals("nms")) {
                            observable.setShowInclinicDetails(View.VISIBLE)
                            observable.setIconInclinic(getFragmentDrawable(R.drawable.nms_inclinic))
                        }
                    }
                    else{
                        binding.date1.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_call,
                            0,
                            0,
                            0
                        )
                        observable.setAppointmentType(resources.getString(R.string.make_a_call))
                    }
                }
                // Status is applied last, so its waiting text and visibility are the ones that
                // remain; a null appointment leaves all status flags unset.
                appointmentData.appointment?.let { updateAppointmentStatus(it) }
            }
        }
    }

    /** Starts the prescription pad; a saved prescription comes back as a PDF to open. */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CalendarResultHandler(this))
}
