/*
 * Collects the booking form into an AppointmentDetails record and either updates the appointment
 * already loaded in the view model or builds and inserts a new Appointment. onViewCreated reads
 * the patient, date and appointment id arguments, asks the view model to load that id, puts a
 * default date and a five-minute-rounded time into tagged text views, and wires the duration and
 * recurrence spinners before observing clinic settings and consultants. saveAppointment reads the
 * view tags rather than the displayed text as the canonical date, time, doctor and channel values,
 * so those tags must be set before it runs. The view model holds a reference back to this
 * fragment, and showDuplicateApptAlert calls back into the view model to finish a save the user
 * confirms.
 */
package com.talrilor.kivihealth.ui.appointment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.CustomSpinnerAdapter
import com.talrilor.kivihealth.data.db.model.Appointment
import com.talrilor.kivihealth.data.db.model.AppointmentDetails
import com.talrilor.kivihealth.databinding.FragmentBookAppointmentBinding
import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.Validator
import com.talrilor.kivihealth.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BookAppointmentObserver
import unnamed.CheckedChangeListener
import unnamed.TargetClickDispatcher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * The generic parameters bind the data-binding class and view model type, which must agree with
 * getLayoutId and getViewModelClass below.
 */
@AndroidEntryPoint(BaseFragment::class)
class BookAppointmentFragment : Hilt_BookAppointmentFragment<FragmentBookAppointmentBinding,
        BookApptFragmentViewModel>(), BookApptFragmentNavigator {
    override fun getViewModelClass(): Class<BookApptFragmentViewModel> = BookApptFragmentViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_book_appointment

    /**
     * Filled from the "id" argument and passed to viewModel.loadData; it is an empty string when
     * arguments exist without that key and null when there are no arguments.
     */
    var appointmentId: String? = null

    var pendingTime: String? = null

    var pendingStatus: String? = null
    /**
     * Position in the time_slots_value array chosen in spinner2; showSlots moves it only when
     * given a value found in that array, and the spinner listener moves it on each selection.
     */
    var selectedSlotIndex = 0
    /**
     * Position chosen in spinner1, whose listener turns it into the d, w or M tag read as
     * durationType.
     */
    var selectedTypeIndex = 0
    /**
     * A value containing "-" is saved as the patient unique id, any other value as the patient id;
     * saveAppointment dereferences it with !!, so it must be set before a save.
     */
    var patientId: String? = null
    /**
     * Expected in M/d/yyyy form: onViewCreated reformats it for display and keeps it unchanged as
     * textView1's tag.
     */
    var appointmentDate: String? = null


    /**
     * save/modify appointment details
     */
    fun saveAppointment(sendAppt: Boolean) {
        // The button is disabled before any work so a second tap cannot start another save;
        // showDuplicateApptAlert enables it again when the user declines.
        binding.button.isEnabled = false
        val details = AppointmentDetails()
        // Optional values are copied only when the view carries a tag, so an untagged view leaves
        // the field unset.
        if (binding.textView3.tag != null) details.doctorId = binding.textView3.tag.toString()
        details.clearIsDeleted()
        // The tag holds M/d/yyyy and is stored here as yyyy-MM-dd, e.g. month 3 day 7 becomes
        // …-03-07; the Appointment instead receives the raw tag through applyDateTag.
        if (binding.textView1.tag != null) details.date =
            KiviUtils.reformatDate(
                binding.textView1.tag.toString(),
                "M/d/yyyy",
                "yyyy-MM-dd"
            )

        //For FIELDS_TIMESTAMP_SECS Fields
        details.clearCheckInDateTime()
        details.clearCheckOutDateTime()
        details.clearEngagedDateTime()
        details.clearIsCancelled()
        details.clearIsMissed()
        // With the tele section shown, the switch sets the flag to 1 or 0; with it hidden, an
        // existing appointment keeps its flag, and a new booking leaves it unset.
        if (binding.constraintLayout5.visibility == View.VISIBLE) {
            details.isTeleAppointment = if (binding.switchCompat2.isChecked) 1 else 0
        } else if (viewModel.appointment != null) {
            details.isTeleAppointment = viewModel.appointment!!.isTeleAppointment
        }

        // The trim predicate strips spaces and control characters at both ends.
        details.reason = binding.editText3.text.toString().trim { it <= ' ' }
        if (binding.textView2.tag != null) details.time = binding.textView2.tag.toString()
        // The channel tag is written by TeleTypesSelectionListener; it is used only while the tele
        // section is visible, otherwise an existing appointment's channel is kept.
        if (binding.constraintLayout5.visibility == View.VISIBLE && binding.spinner3.tag != null) {
            details.teleAppointmentChannel = binding.spinner3.tag.toString()
        } else if (viewModel.appointment != null) {
            details.teleAppointmentChannel =
                viewModel.appointment!!.teleAppointmentChannel
        }
        // android_skype_name
        if (binding.editText4.text.toString().length > 0) details.teleAppointmentId =
            binding.editText4.text.toString().trim { it <= ' ' }

        details.accountId = viewModel.appDataManager.accountId
        details.clinicId = viewModel.appDataManager.currentClinicId

        details.markUploaded()
        // Duration is the displayed text of the selected slot; both save branches later parse it
        // with toInt to get minutes, so each time_slots_value entry must be a whole number.
        details.duration = binding.spinner2.selectedItem.toString()
        details.isMultiAppointment = if (binding.switchCompat1.isChecked) 1 else 0

        details.totalAppointment = binding.editText1.text.toString().trim { it <= ' ' }
        details.multiDuration = binding.editText2.text.toString().trim { it <= ' ' }
        // Holds "d", "w" or "M" once the spinner1 listener has fired; before that the tag is null
        // and durationType stays unset.
        if (binding.spinner1.tag != null) details.durationType = binding.spinner1.tag.toString()
        details.isPtientSms = binding.appCompatCheckBox.isChecked
        details.isPatientEmail = binding.checkBox4.isChecked
        details.isPatientVoice = binding.checkBox5.isChecked
        // checkBox1 is hidden in onViewCreated, yet its checked state is still stored under this
        // extra key.
        details.putExtra(binding.checkBox1.isChecked, "jhh_app_link")

        details.isDoctorSms = binding.checkBox3.isChecked
        details.isDoctorEmail = binding.checkBox2.isChecked

        // patient unique id || patient liveId
        if (patientId!!.contains("-")) {
            // A hyphenated id goes to patientUniqueId with patientId blanked; any other id goes to
            // patientId with patientUniqueId blanked.
            details.patientId = ""
            details.patientUniqueId =
                patientId
        } else {
            details.patientId = patientId
            details.patientUniqueId = ""
        }


        // True updates viewModel.appointment in place and sends the details to updateAppointment;
        // false builds a new Appointment and sends both to addAppointment. When true but nothing
        // was loaded, no save happens.
        if (sendAppt) {
            val appointment = viewModel.appointment
            if (appointment != null) {
                //For String Fields
                appointment.doctorId = details.doctorId
                appointment.isDeleted = details.isDeleted
                applyDateTag(appointment)// date tag
                // The yyyy-MM-dd date and the 24-hour time tag are combined into seconds; a null
                // time is passed as an empty string.
                val startEpoch = BookApptFragmentViewModel.toEpochSeconds(
                    selectedDate = details.date,
                    time = details.time ?: ""
                )
                appointment.startDateTime = startEpoch.toString()
                val apptDuration = details.duration?.toInt() ?: 0
                // End is start plus duration minutes via Calendar: a start of 36000 s with
                // duration 30 gives 36000000 + 1800000 ms, so endTimeStamp is 37800.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = startEpoch * 1000
                calendar.add(Calendar.MINUTE, apptDuration)

                val endTimeStamp = calendar.timeInMillis / 1000
                appointment.endDateTime = "$endTimeStamp"

                appointment.endTime =
                    BookApptFragmentViewModel.formatTimeOfDay(endTimeStamp)

                appointment.startTime =
                    BookApptFragmentViewModel.formatTimeOfDay(startEpoch)

                appointment.isCancelled = details.isCancelled
                appointment.isMissed = details.isMissed
                appointment.isTeleAppointment = details.isTeleAppointment

                appointment.reason = details.reason
                appointment.teleAppointmentChannel = details.teleAppointmentChannel
                appointment.skypeId = details.teleAppointmentId
                // The unique id is reconciled both ways: an appointment lacking one takes the
                // details' value, otherwise the details take the appointment's, so both carry the
                // same id.
                if (Validator.isEmptyOrNull(appointment.uniqueId)) {
                    appointment.uniqueId = details.uniqueId
                } else details.uniqueId = appointment.uniqueId!!

                // liveId
                if (appointment.id.contains("-")) {
                    // A hyphenated appointment id yields an empty liveId; any other id is copied
                    // as liveId.
                    details.liveId = ""
                } else details.liveId =
                    appointment.id

                // Stored as a seconds timestamp string, like the start and end values.
                details.updatedDateTimeStamp =
                    KiviUtils.getCurrentTimestampSeconds().toString()

                //for Integer Fields
                appointment.clinicId = details.clinicId
                appointment.isUpload = details.isUpload
                appointment.appointmentStatus = appointment.appointmentStatus

                // Unlike the insert branch, this launch uses the scope's default dispatcher, which
                // for viewModelScope is the main thread.
                viewModel.viewModelScope.launch {
                    viewModel.updateAppointment(details)
                }
            }
        } else {
            // A new booking always starts with an empty liveId.
            details.liveId = ""
            // The positional values are placeholders; the fields that matter are assigned one by
            // one below.
            val appointment = Appointment(
                UUID.randomUUID().toString(),
                null,
                null,
                0,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                0,
                0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                0
            )
            //For String Fields
            appointment.id = details.uniqueId ?: UUID.randomUUID().toString()
            appointment.doctorId = details.doctorId
            // patientId wins; the unique id is used only when patientId is null or empty, matching
            // the split made above.
            if (!Validator.isEmptyOrNull(details.patientId)) {
                appointment.patientId = details.patientId
            } else {
                appointment.patientId = details.patientUniqueId
            }
            appointment.isDeleted = details.isDeleted
            applyDateTag(appointment)// date tag
            //For FIELDS_TIMESTAMP_SECS Fields
            details.createdDateTimeStamp =
                KiviUtils.getCurrentTimestampSeconds().toString()

            // Start and end are derived exactly as in the update branch, so changes to that
            // arithmetic must be made in both places.
            val startEpoch = BookApptFragmentViewModel.toEpochSeconds(
                selectedDate = details.date,
                time = details.time ?: ""
            )
            appointment.startDateTime = startEpoch.toString()

            val apptDuration = details.duration?.toInt() ?: 0
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = startEpoch * 1000
            calendar.add(Calendar.MINUTE, apptDuration)

            val endTimeStamp = calendar.timeInMillis / 1000
            appointment.endDateTime = "$endTimeStamp"

            appointment.endTime =
                BookApptFragmentViewModel.formatTimeOfDay(endTimeStamp)

            appointment.startTime =
                BookApptFragmentViewModel.formatTimeOfDay(startEpoch)

            appointment.isCancelled = details.isCancelled
            appointment.isMissed = details.isMissed
            appointment.isTeleAppointment = details.isTeleAppointment

            //For String Fields
            appointment.reason = details.reason
            appointment.teleAppointmentChannel = details.teleAppointmentChannel
            appointment.skypeId = details.teleAppointmentId
            appointment.uniqueId = details.uniqueId
            //For Integer Field
            appointment.clinicId = details.clinicId
            appointment.isUpload = details.isUpload
            // Every new appointment starts with status 0.
            appointment.appointmentStatus = 0

            // Runs on the IO dispatcher with both the Appointment and its details.
            viewModel.viewModelScope.launch(Dispatchers.IO){
                viewModel.addAppointment(appointment, details)
            }
        }
    }

    /** Shows the booking button once the clinic's settings have filled the form. */
    fun showFooter() {
        // Checked with hasBinding first, since this may be called when the view binding is not
        // available.
        if (hasBinding()) binding.button.visibility = View.VISIBLE
    }

    fun finishWithResult() {
        // true.not() passes false to setActivityFlagValue before the result is set and the host
        // activity finishes.
        setActivityFlagValue(true.not())
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * Copies the raw textView1 tag, in the same form it was set in onViewCreated, unlike
     * details.date, which is reformatted to yyyy-MM-dd.
     */
    fun applyDateTag(mAppointment: Appointment) {
        if (binding.textView1.tag != null) mAppointment.date =
            binding.textView1.tag.toString()
    }

    /*
    Asks whether an appointment clashing with an existing one should still be saved. 	*/
    fun showDuplicateApptAlert(
        details: AppointmentDetails?,
        appointment: Appointment,
        isUpdate: Boolean
    ) {
        // When the listener reports true, the already built appointment and details are written on
        // the IO dispatcher through updateAppointmentDB if isUpdate, else insertAppointment, and
        // details must then be non-null; otherwise the save button is enabled again and the
        // subtitle asks for another slot.
        val dialog = CustomAlertDialog(requireActivity(),
            "Appointment Previously Added",
            "You have previously booked an appointment with same patient at same date & time, Would you still like to continue?",
            "No",
            "Yes",
            false,
            object : CustomAlertDialog.OnOptionClickListener {
                override fun onOptionSelected(selected: Boolean) {
                    if (selected) {
                        if (isUpdate) {
                            if (appointment != null) {
                                viewModel.viewModelScope.launch(Dispatchers.IO){
                                    viewModel.updateAppointmentDB(
                                        appointment,
                                        details!!
                                    )
                                }
                            }
                        } else if (appointment != null) {
                            viewModel.viewModelScope.launch(Dispatchers.IO){
                                viewModel.insertAppointment(
                                    appointment,
                                    details!!
                                )
                            }
                        }
                    } else {
                        binding.button.isEnabled = true
                        setActivitySubtitle("Please select another date and time slot.")
                    }
                }
            })
        dialog.show()
    }

    /**
     * Called from onViewCreated with an empty string, which keeps the current selectedSlotIndex; a
     * value equal to an array entry selects that entry instead.
     */
    fun showSlots(time: String?) {
        val iterator = resources.getStringArray(R.array.time_slots_value).asList().toMutableList()

        if (!time.isNullOrEmpty()) {
            if (iterator.contains(time)) {
                selectedSlotIndex = iterator.indexOf(time)
            }
        }

        // The adapter receives the selected index so it can mark that row; the listener keeps
        // adapter.selectedPosition in step afterwards.
        val adapter =
            CustomSpinnerAdapter(
                requireActivity(),
                ArrayList(iterator),
                selectedSlotIndex,
                R.layout.adapter_custom_spinner_35
            )

        binding.spinner2.adapter = adapter
        binding.spinner2.setSelection(selectedSlotIndex)
        binding.spinner2.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A position outside the list leaves both selectedSlotIndex and the adapter
                // unchanged.
                if (!iterator.isEmpty() && iterator.size > position) {
                    selectedSlotIndex = position
                    adapter.selectedPosition = selectedSlotIndex
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before loadData so the view model can call back into this fragment.
        viewModel.fragment = this
        binding.setViewModel(viewModel)
        // Each getString defaults to an empty string when the key is missing.
        if (arguments != null) {
            //Fetching values from arguments
            patientId = arguments?.getString("patient_id","") //"patient_id"
            appointmentDate = arguments?.getString("date","")  //"date"
            appointmentId = arguments?.getString("id","") //"id"
        }
        // Receives null when the fragment was created without arguments.
        viewModel.loadData(appointmentId)
        // Tele medicine gone
        binding.constraintLayout6.visibility = View.GONE
        // Both switches share CheckedChangeListener, told apart by the index passed with the
        // fragment (1 here, 0 for switchCompat1).
        binding.switchCompat2.setOnCheckedChangeListener(
            CheckedChangeListener(
                this,
                1
            )
        )
        binding.checkBox1.visibility = View.VISIBLE
        binding.checkBox1.visibility = View.GONE
        binding.switchCompat1.setOnCheckedChangeListener(
            CheckedChangeListener(
                this,
                0
            )
        )

        // A passed date is shown as dd MMM, yyyy while the tag keeps the incoming value read by
        // saveAppointment and applyDateTag; with no date, today fills both.
        if (!appointmentDate.isNullOrEmpty()) {
            val date =
                KiviUtils.reformatDate(
                    appointmentDate!!,
                    "M/d/yyyy",
                    "dd MMM, yyyy"
                )
            binding.textView1.text = date
            binding.textView1.tag = appointmentDate
        } else {
            val calendar = Calendar.getInstance()
            binding.textView1.text =
                KiviUtils.formatDateDayMonthYear(calendar.time)
            binding.textView1.tag =
                KiviUtils.formatDateSlashed(calendar.time)
        }
        var date = ""
        try {
            // round the current minute to a multiple of 5
            val cal = Calendar.getInstance()
            // Worked values: minute 17 gives lower 15, higher 20 and picks 15 (2 < 3); minute 18
            // picks 20; minute 58 picks 60, which Calendar rolls into the next hour; minute 0
            // stays 0.
            val minute = cal[Calendar.MINUTE]
            val lower = 5 * (minute / 5)
            val higher = 5 * (minute / 5 + if (minute * 5 > 0) 1 else -1)
            cal[Calendar.MINUTE] =
                if (Math.abs(minute - lower) >= Math.abs(minute - higher)) higher else lower
            val format = SimpleDateFormat("hh:mm a", Locale.US)
            date = format.format(cal.time)
        } catch (e: Exception) {
        }
        // If formatting failed, the text stays an empty string.
        binding.textView2.text = date
        // The tag keeps the 24-hour form that saveAppointment passes on as the time.
        binding.textView2.tag =
            KiviUtils.convertTime12To24(
                date
            )
        // TargetClickDispatcher is handed the fragment with index 3.
        binding.button.setOnClickListener(
            TargetClickDispatcher(
                this,
               3
            )
        )
        showSlots("")

        val typesList = resources.getStringArray(R.array.multiple_appointment_type).asList().toMutableList()
        val adapter =
            CustomSpinnerAdapter(
                requireActivity(),
                ArrayList(typesList),
                selectedTypeIndex,
                R.layout.adapter_custom_spinner_35
            )

        binding.spinner1.adapter = adapter
        binding.spinner1.setSelection(selectedTypeIndex)

        binding.spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Positions 0, 1 and 2 set the tag to d, w and M; any later position leaves the
                // previous tag in place.
                if (typesList.isNotEmpty() && typesList.size > position) {
                    selectedTypeIndex = position
                    adapter.selectedPosition = position
                    when (position) {
                        0 -> binding.spinner1.tag = "d"
                        1 -> binding.spinner1.tag = "w"
                        2 -> binding.spinner1.tag = "M"
                        else -> {
                        }
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        // clinic settings
        viewModel.clinicSettings.observe(viewLifecycleOwner, BookAppointmentObserver(this, 0))

        // Both observers use the view lifecycle, so they stop receiving updates once the view is
        // destroyed; each BookAppointmentObserver gets a distinct index.
        viewModel.consultantsObservable.observe(viewLifecycleOwner, BookAppointmentObserver(this, 1))

    }
    companion object

}
