/*
 * Lets a doctor view and edit tele-consultation settings for two modes, in-clinic and on-request,
 * and keep a list of date ranges when the doctor is unavailable. onViewCreated wires the switches,
 * time pickers, check boxes and slot-duration spinner, then asks the view model for the stored
 * settings. Every view-model result comes back through observeResultCallback, which branches on
 * the payload's type to fill the form, refresh the unavailability list, or reload after a save.
 * The Done menu action runs observeMenuCallback, which turns each switched-on card into a
 * SettingData, validates it, and only then sends one combined save request. Each card's selected
 * week days live in its lazily created observable between load and save.
 */
package com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentNetmedsConsultationBinding
import com.talrilor.kivihealth.model.request.SaveTeleConsultationSettingReq
import com.talrilor.kivihealth.model.request.SettingData
import com.talrilor.kivihealth.model.request.SettingObj
import com.talrilor.kivihealth.model.response.TeleConsultationResponse
import com.talrilor.kivihealth.model.response.UnavailabilitySetting
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationObservable
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileSpinnerAdapter
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import unnamed.NetmedsValidationCallback

/**
 * Hilt supplies the Hilt_ base class, which extends BaseFragment and injects this fragment. The
 * binding and view-model type arguments are handed to that base. The fragment is also the click
 * and checked-change listener for the views it wires in onViewCreated.
 */
@AndroidEntryPoint(BaseFragment::class)
class NetmedsConsultationFragment :
    Hilt_NetmedsConsultationFragment<FragmentNetmedsConsultationBinding, NetmedsConsultationViewModel>(),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the in-clinic card's week-day selection. It is a Lazy object rather than a delegated
     * property, so every use goes through .value. The load path resets it and calls selectWeekDay
     * for each stored day, and the save path reads the selection back with joinWeekDays.
     */
    private val inClinicObservable = lazy(::VerificationConsultationObservable)

    /**
     * Same role as inClinicObservable, but for the on-request card. It is bound to the layout,
     * reset and filled on load, and joined into the days text on save.
     */
    private val onRequestObservable = lazy(::VerificationConsultationObservable)

    /**
     * Holds the text entries of the slot-duration spinner, in spinner order. The load path looks
     * up a stored duration's position here. The save path turns the selected entry into an Int, so
     * every entry must be whole-number text.
     */
    private val slotDurations = ArrayList<String>()

    override fun getViewModelClass(): Class<NetmedsConsultationViewModel> =
        NetmedsConsultationViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_netmeds_consultation

    /**
     * Created in onViewCreated and read by observeResultCallback. It must be assigned before any
     * view-model result reaches that callback, or the lateinit access throws.
     */
    private lateinit var nonAvailableTimingAdapter: NonAvailableTimingAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `as AppCompatActivity?` only tolerates a null activity. A host activity of any other
        // type would throw ClassCastException here.
        val actionBar = (activity as AppCompatActivity?)?.supportActionBar
        actionBar?.title = getString(R.string.tele_consult)

        // Hands the Done label and observeMenuCallback to addMenu. Because the provider is
        // registered with viewLifecycleOwner, the menu entry is removed when this fragment's view
        // is destroyed, so it is not added twice when the view is recreated.
        requireActivity().addMenuProvider(
            addMenu(
                resources.getString(R.string.done),
                ::observeMenuCallback,
                null,
                null,
                true
            ),
            viewLifecycleOwner
        )
        var viewModel = viewModel
        // The callback is installed before the fetch starts, so the settings response has a
        // receiver.
        viewModel.resultCallback = ::observeResultCallback
        viewModel.getTeleConsultationSetting()
        binding.textView.setOnClickListener(this)
        binding.toDateTv.setOnClickListener(this)
        binding.startDateTv.setOnClickListener(this)
        val switchInClinic = binding.switchInClinic
        switchInClinic.setOnCheckedChangeListener(this)
        val switchOnRequest = binding.switchOnRequest
        switchOnRequest.setOnCheckedChangeListener(this)
        // The switch listeners are attached first. setChecked only notifies when the state
        // actually changes, so onCheckedChanged runs here only if a switch starts out checked, and
        // then it hides that card.
        switchInClinic.isChecked = false
        switchOnRequest.isChecked = false
        var spannableString = SpannableString(resources.getString(R.string.in_clinic_appointment))
        // The underline and bold spans cover characters 0 to 22. The in_clinic_appointment string
        // must be at least that long, since setSpan throws when the end index is past the text.
        spannableString.setSpan(UnderlineSpan(), 0, 22, 0)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 22, 0)
        binding.textView2.text = spannableString
        val onDemandDoctorsText = SpannableString(resources.getString(R.string.ondemand_doctors))
        // Same as above for ondemand_doctors, which must hold at least 17 characters.
        onDemandDoctorsText.setSpan(UnderlineSpan(), 0, 17, 0)
        onDemandDoctorsText.setSpan(StyleSpan(Typeface.BOLD), 0, 17, 0)
        binding.textView3.text = onDemandDoctorsText
        // Despite its name, this block wires the on-request card. Its four time fields open a time
        // picker that writes the picked time back into the same field. Its three check boxes
        // recolour their own label as they toggle.
        val itemSettingInClinic = binding.onRequestSettings
        itemSettingInClinic.labelDurationText.setOnClickListener {
            showTimePicker(itemSettingInClinic.labelDurationText)
        }
        itemSettingInClinic.labelDateDurationText.setOnClickListener {
            showTimePicker(itemSettingInClinic.labelDateDurationText)
        }
        itemSettingInClinic.toSecondText.setOnClickListener {
            showTimePicker(itemSettingInClinic.toSecondText)
        }
        itemSettingInClinic.fromSecondText.setOnClickListener {
            showTimePicker(itemSettingInClinic.fromSecondText)
        }
        itemSettingInClinic.modeLayout.setOnClickListener(this)
        itemSettingInClinic.fromText.setOnClickListener(this)
        var checkBox1 = itemSettingInClinic.checkBox1
        checkBox1.setOnCheckedChangeListener { _, isChecked ->
            setCheckBoxTextColor(checkBox1, isChecked)
        }
        var checkBox2 = itemSettingInClinic.checkBox2
        checkBox2.setOnCheckedChangeListener { _, isChecked ->
            setCheckBoxTextColor(checkBox2, isChecked)
        }
        var checkBox3 = itemSettingInClinic.checkBox3
        checkBox3.setOnCheckedChangeListener { _, isChecked ->
            setCheckBoxTextColor(checkBox3, isChecked)
        }
        // Wires the in-clinic card the same way, but with two payment check boxes. The
        // slot-duration spinner appears only on this card.
        val itemInClinicSetting = binding.inClinicSettings
        itemInClinicSetting.modeLayout.setOnClickListener(this)
        itemInClinicSetting.labelDurationText.setOnClickListener {
            showTimePicker(itemInClinicSetting.labelDurationText)
        }
        itemInClinicSetting.labelDateDurationText.setOnClickListener {
            showTimePicker(itemInClinicSetting.labelDateDurationText)
        }
        itemInClinicSetting.toSecondText.setOnClickListener {
            showTimePicker(itemInClinicSetting.toSecondText)
        }
        itemInClinicSetting.fromSecondText.setOnClickListener {
            showTimePicker(itemInClinicSetting.fromSecondText)
        }
        var checkBox4 = itemInClinicSetting.checkBox1
        checkBox4.setOnCheckedChangeListener { _, isChecked ->
            setCheckBoxTextColor(checkBox4, isChecked)
        }
        var checkBox5 = itemInClinicSetting.checkBox2
        checkBox5.setOnCheckedChangeListener { _, isChecked ->
            setCheckBoxTextColor(checkBox5, isChecked)
        }
        itemInClinicSetting.fromText.setOnClickListener(this)
        // Clearing first keeps the list from doubling when the view is created again over the same
        // fragment instance.
        slotDurations.clear()
        slotDurations.addAll(resources.getStringArray(R.array.arr_slot_duration).toList())
        // The adapter gets a copy of the list, so later changes to slotDurations do not reach the
        // spinner. The positions still line up, because both hold the same entries in the same
        // order.
        itemInClinicSetting.durationSpinner.setAdapter(
            ProfileSpinnerAdapter(
                requireActivity(),
                ArrayList(slotDurations),
                false
            )
        )
        binding.constraintLayout2.setOnClickListener(this)
        // The adapter starts empty. The list is filled once the settings response or an add result
        // arrives. Removals are reported through the callback object built on this fragment.
        nonAvailableTimingAdapter =
            NonAvailableTimingAdapter(ArrayList<UnavailabilitySetting>(), NonAvailabilityRemoveCallback(this))
        binding.recyclerView.adapter = nonAvailableTimingAdapter
    }
    /**
     * Shows a confirmation dialog for the unavailability entry at position. Whatever the dialog's
     * liveData emits is passed to ConsultationSettingDeleteCallback, along with this fragment and
     * the same position. Each call creates a new dialog and a new observer, which is tied to the
     * view lifecycle.
     */
    fun showDeleteConfirmation(position: Int) {
        val deleteMsg = getString(R.string.delete_confirmation)

        var procedureConfirmDialog = ProcedureConfirmDialog(
            requireContext(),
            deleteMsg,
            "delete",
        )
        procedureConfirmDialog.show()

        procedureConfirmDialog.liveData.observe(viewLifecycleOwner) {
            ConsultationSettingDeleteCallback(this, position).invoke(it)
        }
    }

    /**
     * Time picked here is written straight into the given TextView, as "HH:mm", the form the
     * page's check and reload use.
     */
    fun showTimePicker(textView: TextView) {
        // Locale.US keeps the digits ASCII and %02d pads both parts, so hour 9 and minute 5 are
        // written as "09:05".
        KiviUtils.showTimePickerWithContext(requireActivity(), null) { _, hour, minute ->
            textView.text = String.format(Locale.US, "%02d:%02d", hour, minute)
        }
    }

    /**
     * Checked boxes get black text and unchecked ones get the hint colour. The same rule is used
     * for the two switches in onCheckedChanged.
     */
    fun setCheckBoxTextColor(checkBox: CheckBox, isChecked: Boolean) {
        val color = if (isChecked) {
            ContextCompat.getColor(requireContext(), R.color.black)
        } else {
            ContextCompat.getColor(requireContext(), R.color.hintColorNew)
        }
        checkBox.setTextColor(color)
    }

    /**
     * Only the two switches reach this listener, because the check boxes have their own lambdas.
     * Each switch recolours its label and shows its card only while it is on.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.switchInClinic -> {
                val color = if (isChecked) {
                    ContextCompat.getColor(requireContext(), R.color.black)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.hintColorNew)
                }
                binding.switchInClinic.setTextColor(color)

                val itemInClinicSetting = binding.inClinicSettings
                itemInClinicSetting.cardView.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
                // Unlike the card, groupView is made visible on every change, and the labels and
                // check-box texts are rewritten each time the switch is toggled.
                itemInClinicSetting.groupView.visibility = View.VISIBLE
                itemInClinicSetting.toText.text = resources.getString(R.string.in_clinic_setting)
                itemInClinicSetting.checkBox1.text = resources.getString(R.string.prepaid)
                itemInClinicSetting.checkBox2.text = resources.getString(R.string.postpaid)
            }

            R.id.switchOnRequest -> {
                val color = if (isChecked) {
                    ContextCompat.getColor(requireContext(), R.color.black)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.hintColorNew)
                }
                binding.switchOnRequest.setTextColor(color)
                val itemSettingInClinic = binding.onRequestSettings

                itemSettingInClinic.cardView.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
                // The on-request labels and group are set up only when the switch turns on.
                // Turning it off just hides the card.
                if (isChecked) {
                    itemSettingInClinic.toText.text =
                        resources.getString(R.string.on_request_setting)
                    itemSettingInClinic.onRequestGroup.visibility = View.VISIBLE
                    itemSettingInClinic.checkBox1.text = resources.getString(R.string.chat_txt)
                    itemSettingInClinic.checkBox2.text = resources.getString(R.string.call_txt)
                    itemSettingInClinic.checkBox3.text = resources.getString(R.string.video_call_txt)
                }
            }
        }

    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                // The two date fields are filled by a date picker that opens with an empty
                // starting value. The add action below parses the date it returns as yyyy-MM-dd.
                R.id.startDateTv -> {
                    val startDate = binding.startDateTv
                    KiviUtils.showDatePickerFromString(requireActivity(), "") { date ->
                        startDate.text = date
                    }
                }

                R.id.toDateTv -> {
                    val toDate = binding.toDateTv
                    KiviUtils.showDatePickerFromString(requireActivity(), "") { date ->
                        toDate.text = date
                    }
                }

                // Adds an unavailability range only when both dates are filled. Otherwise the
                // click does nothing. The start date is extended with day_start_time and the end
                // date with day_end_time, and both are parsed as "yyyy-MM-dd HH:mm:ss". Those
                // resources must therefore be HH:mm:ss text.
                R.id.addBtn -> {
                    val startDate = binding.startDateTv.text.toString()
                    val toDate = binding.toDateTv.text.toString()
                    if (startDate.isNotEmpty() && toDate.isNotEmpty()) {
                        val dateTimeFormat: DateFormat =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        // An unparsable date counts as an invalid range
                        val isValidRange = try {
                            val startDateTmp = dateTimeFormat.parse(
                                startDate + " " + resources.getString(R.string.day_start_time)
                            )
                            // before() is strict, so equal instants fail. A single day, with the
                            // same start and end date, passes as long as day_start_time is earlier
                            // than day_end_time.
                            startDateTmp != null && startDateTmp.before(
                                dateTimeFormat.parse(
                                    toDate + " " + resources.getString(R.string.day_end_time)
                                )
                            )
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            false
                        }
                        if (isValidRange) {
                            // The same date-time strings that passed the check are rebuilt and
                            // sent to the view model.
                            val startDate =
                                startDate + " " + resources.getString(R.string.day_start_time)
                            val toDate = toDate + " " + resources.getString(R.string.day_end_time)
                            viewModel.saveNonAvailabilitySetting(startDate, toDate)
                        } else {
                            // A failed range check only shows this message. Nothing is sent, and
                            // the date fields keep their values.
                            setActivityTitle(resources.getString(R.string.start_time_less_than_end_time))
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the save request from the form. Each switched-on card is read into a SettingData and
     * validated before anything is sent. The first card that fails stops the whole save, so
     * neither card is stored. A switched-off card contributes null data and a 0 flag. If both
     * switches are off, the request is still sent with both flags 0.
     */
    private fun observeMenuCallback() {
        // A mutable flag shared with the validation callback. The callback writes the result into
        // element, and this method reads it right after each validateSetting call. The same flag
        // serves both cards.
        val isValidate = Ref.BooleanRef()
        // Records the validation result and shows the reason of a failed validation
        val validationCallback = NetmedsValidationCallback(isValidate, this)
        var validateInClinic: SettingData? = null
        if (binding.switchInClinic.isChecked) {
            val teleConsultation = viewModel.teleConsultationResponse?.inClinicSettings
            // The id of the loaded in-clinic setting, or an empty string when none was loaded.
            val teleConsultationId = teleConsultation?.id?.toString() ?: ""
            var selectedDay = inClinicObservable.value.joinWeekDays()
            val itemInClinicSetting = binding.inClinicSettings
            val duration_from = itemInClinicSetting.labelDurationText.text.toString()
            val to_time = itemInClinicSetting.toSecondText.text.toString()
            val date_from = itemInClinicSetting.labelDateDurationText.text.toString()
            val date_to = itemInClinicSetting.fromSecondText.text.toString()
            val prepaid = if (itemInClinicSetting.checkBox1.isChecked) 1 else 0
            val postpaid = if (itemInClinicSetting.checkBox2.isChecked) 1 else 0
            val max_appoint = itemInClinicSetting.maxAppointmentEditText.text.toString()
            // An empty price field is sent as 0. Any other text goes through toInt, which throws
            // NumberFormatException on text that is not a whole number.
            val fees = if (itemInClinicSetting.priceEditText.text.isNotEmpty()) {
                itemInClinicSetting.priceEditText.text.toString().toInt()
            } else 0
            // Every spinner entry comes from arr_slot_duration, so this parse relies on those
            // entries being whole-number text.
            val duration = itemInClinicSetting.durationSpinner.selectedItem.toString().toInt()
            validateInClinic = SettingData(
                timeSlotFrom = duration_from,
                timeSlotTo = to_time,
                timeSlotFrom2 = date_from,
                timeSlotTo2 = date_to,
                prepaid = prepaid,
                postpaid = postpaid,
                price = max_appoint,
                maximumAppointment = fees,
                days = selectedDay,
                duration = duration,
                settingId = teleConsultationId,
            )
            // The in-clinic card is validated with the flag true, and the on-request card further
            // down with false. The return below leaves the form as it is when validation fails.
            NetmedsConsultationViewModel.validateSetting(validateInClinic, true, validationCallback)
            if (!isValidate.element) {
                return
            }
        }

        var validateOnRequest: SettingData? = null

        if (binding.switchOnRequest.isChecked) {
            val teleConsultation = viewModel.teleConsultationResponse?.onReqSettings
            val teleConsultationId = teleConsultation?.id?.toString() ?: ""
            var selectedDay = onRequestObservable.value.joinWeekDays()
            val itemSettingInClinic = binding.onRequestSettings
            val duration_from = itemSettingInClinic.labelDurationText.text.toString()
            val to_time = itemSettingInClinic.toSecondText.text.toString()
            val date_from = itemSettingInClinic.labelDateDurationText.text.toString()
            val date_to = itemSettingInClinic.fromSecondText.text.toString()
            val forChat = if (itemSettingInClinic.checkBox1.isChecked) 1 else 0
            val forCall = if (itemSettingInClinic.checkBox2.isChecked) 1 else 0
            val forVideo = if (itemSettingInClinic.checkBox3.isChecked) 1 else 0

            // The on-request data carries the chat, call and video choices as 1 or 0 in place of
            // payment and price fields. It has no duration.
            validateOnRequest = SettingData(
                timeSlotFrom = duration_from,
                timeSlotTo = to_time,
                timeSlotFrom2 = date_from,
                timeSlotTo2 = date_to,
                forCall = forCall,
                forChat = forChat,
                forVideo = forVideo,
                days = selectedDay,
                settingId = teleConsultationId,
            )

            NetmedsConsultationViewModel.validateSetting(validateOnRequest, false, validationCallback)
            if (!isValidate.element) {
                return
            }
        }

        // Clinic and doctor ids are left null. Each mode flag mirrors its switch, and each data
        // part is null when its switch is off.
        val saveConsultationSettingReq = SaveTeleConsultationSettingReq(
            settingsObj = SettingObj(
                clinicId = null,
                doctorId = null,
                isOnRequest = if (binding.switchOnRequest.isChecked) 1 else 0,
                inClinic = if (binding.switchInClinic.isChecked) 1 else 0,
                onRequestData = validateOnRequest,
                inClinicData = validateInClinic,
            )
        )
        viewModel.saveConsultationSetting(saveConsultationSettingReq)
    }

    /**
     * Handles every result the view model reports, because both loading and saving go through the
     * single resultCallback. LOADING raises the busy flag and every other status clears it. On
     * SUCCESS, the runtime type of data.data tells which request finished:
     * TeleConsultationResponse for the settings load, UnavailabilitySetting for an added range,
     * String for a removed range, and Boolean for a saved setting.
     */
    private fun observeResultCallback(data: Resource<*>?) {
        when (data?.status) {
            Status.SUCCESS -> {
                setActivityFlagValue(false)
                when (val dataResponse = data.data) {
                    is TeleConsultationResponse -> {
                        // Bind data from the API response to the UI
                        val response = viewModel.teleConsultationResponse
                        response?.let {
                            binding.observableOnRequest = onRequestObservable.value
                            binding.observableInClinic = inClinicObservable.value

                            // Both observables are reset before the stored days are applied.
                            // Otherwise days from an earlier load, such as the reload after a
                            // save, would stay selected.
                            inClinicObservable.value.apply {
                                isFooterExpanded = false
                                isSection1Checked = false
                                isSection2Checked = false
                                isSection3Checked = false
                                isSection1Enabled = false
                                isSection2Enabled = false
                                isSection3Enabled = false

                            }
                            onRequestObservable.value.apply {
                                isFooterExpanded = false
                                isSection1Checked = false
                                isSection2Checked = false
                                isSection3Checked = false
                                isSection1Enabled = false
                                isSection2Enabled = false
                                isSection3Enabled = false
                            }
                            // The list is replaced only when the view model has entries, so an
                            // empty result leaves the adapter's current rows in place.
                            if (viewModel.nonAvailabilitySettings.isNotEmpty()) {
                                nonAvailableTimingAdapter.items = viewModel.nonAvailabilitySettings
                                nonAvailableTimingAdapter.notifyDataSetChanged()
                            }
                            // In-Clinic Settings
                            it.inClinicSettings?.let { inClinicSettings ->
                                binding.switchInClinic.isChecked = true
                                val duration = inClinicSettings.duration
                                binding.inClinicSettings.run {
                                    if (duration != null) {
                                        // The stored duration becomes whole-number text to match
                                        // the spinner entries, so a stored 15 looks up "15". When
                                        // the value is not among the entries, indexOf gives -1 and
                                        // the spinner keeps its current choice.
                                        slotDurations.indexOf(duration.toInt().toString())
                                            .let { index ->
                                                if (index >= 0 && index < slotDurations.size)
                                                    durationSpinner.setSelection(index)
                                            }
                                    }
                                    // The load writes maximumAppointment into priceEditText and
                                    // price into maxAppointmentEditText. The save in
                                    // observeMenuCallback reads those two fields back in the same
                                    // crossed way.
                                    if (inClinicSettings.maximumAppointment != null) {
                                        priceEditText.setText(inClinicSettings.maximumAppointment!!.toInt().toString())
                                    }
                                    if (inClinicSettings.price != null) {
                                        maxAppointmentEditText.setText(inClinicSettings.price!!.toInt().toString())
                                    }
                                    if (inClinicSettings.prepaid != null) {
                                        checkBox1.isChecked = inClinicSettings.prepaid!!.toInt() == 1
                                    }
                                    if (inClinicSettings.postpaid != null) {
                                        checkBox2.isChecked = inClinicSettings.postpaid!!.toInt() == 1
                                    }
                                    val daysString = inClinicSettings.days
                                    if (daysString != null) {
                                        // The days are stored as comma-separated text. Each piece
                                        // is passed unchanged to selectWeekDay, without any
                                        // trimming.
                                        val days =
                                            daysString.split(",")
                                        if (days.isNotEmpty()) {
                                            for (day in days) {
                                                inClinicObservable.value.selectWeekDay(day)
                                            }
                                        }
                                    }
                                    // Stored times go through formatTime, so they appear as HH:mm,
                                    // the same form the time picker writes.
                                    if (inClinicSettings.timeSlotFrom != null) {
                                        labelDurationText.text =
                                            formatTime(inClinicSettings.timeSlotFrom!!)
                                    }
                                    if (inClinicSettings.timeSlotTo != null) {
                                        toSecondText.text =
                                            formatTime(inClinicSettings.timeSlotTo!!)
                                    }
                                    if (inClinicSettings.timeSlotFrom2 != null) {
                                        labelDateDurationText.text =
                                            formatTime(inClinicSettings.timeSlotFrom2!!)
                                    }
                                    if (inClinicSettings.timeSlotTo2 != null) {
                                        fromSecondText.text =
                                            formatTime(inClinicSettings.timeSlotTo2!!)
                                    }
                                }

                            } ?: run {
                                binding.switchInClinic.isChecked = false
                            }

                            // On-Request Settings
                            it.onReqSettings?.let { simplifiedCallbackSettings ->
                                binding.switchOnRequest.isChecked = true
                                binding.onRequestSettings.run {
                                    if (simplifiedCallbackSettings.forChat != null) {
                                        checkBox1.isChecked = simplifiedCallbackSettings.forChat == 1
                                    }
                                    if (simplifiedCallbackSettings.forCall != null) {
                                        checkBox2.isChecked = simplifiedCallbackSettings.forCall == 1
                                    }
                                    if (simplifiedCallbackSettings.forVideo != null) {
                                        checkBox3.isChecked =
                                            simplifiedCallbackSettings.forVideo == 1
                                    }
                                    val daysString = simplifiedCallbackSettings.days
                                    if (daysString != null) {
                                        val days =
                                            daysString.split(",")
                                        if (days.isNotEmpty()) {
                                            for (day in days) {
                                                onRequestObservable.value.selectWeekDay(day)
                                            }
                                        }
                                    }
                                    if (simplifiedCallbackSettings.timeSlotFrom != null) {
                                        labelDurationText.text =
                                            formatTime(simplifiedCallbackSettings.timeSlotFrom!!)
                                    }
                                    if (simplifiedCallbackSettings.timeSlotTo != null) {
                                        toSecondText.text =
                                            formatTime(simplifiedCallbackSettings.timeSlotTo!!)
                                    }
                                    if (simplifiedCallbackSettings.timeSlotFrom2 != null) {
                                        labelDateDurationText.text =
                                            formatTime(simplifiedCallbackSettings.timeSlotFrom2!!)
                                    }
                                    if (simplifiedCallbackSettings.timeSlotTo2 != null) {
                                        fromSecondText.text =
                                            formatTime(simplifiedCallbackSettings.timeSlotTo2!!)
                                    }
                                }
                            } ?: run {
                                binding.switchOnRequest.isChecked = false
                            }
                        }
                    }

                    is UnavailabilitySetting -> {
                        // After a range is added, the whole list is reloaded from the view model
                        // and the date fields are emptied for the next entry.
                        nonAvailableTimingAdapter.items =
                            viewModel.nonAvailabilitySettings// Refresh adapter data directly
                        nonAvailableTimingAdapter.notifyDataSetChanged()

                        // Clear the date inputs
                        binding.startDateTv.text = ""
                        binding.toDateTv.text = ""
                    }

                    is String -> {
                        // Relies on the entry at viewModel.selectedIndex having already left the
                        // adapter's items. The range update then rebinds the rows that moved up.
                        nonAvailableTimingAdapter.notifyItemRemoved(viewModel.selectedIndex)
                        nonAvailableTimingAdapter.notifyItemRangeChanged(
                            viewModel.selectedIndex,
                            nonAvailableTimingAdapter.items.size
                        )

                        data.message?.let {
                            setActivityTitle(it)
                        }
                    }

                    is Boolean -> {
                        data.message?.let { setActivityTitle(it) }
                        // A successful save reloads the settings. That reload resets the
                        // observables and fills the form again from the stored values.
                        viewModel.getTeleConsultationSetting()
                    }
                }
            }

            Status.ERROR -> {
                setActivityFlagValue(false)
                data.message?.let {
                    setActivityTitle(it)
                }
            }

            Status.LOADING -> {
                setActivityFlagValue(true)
            }
            else -> {
                setActivityFlagValue(false)
                data?.message?.let {
                    setActivityTitle(it)
                }
            }
        }
    }

    // Normalizes a time string to the HH:mm form
    private fun formatTime(datetime: String): String {
        val format: DateFormat = SimpleDateFormat("HH:mm", Locale.US)
        return format.format(format.parse(datetime))
    }
    companion object
}
