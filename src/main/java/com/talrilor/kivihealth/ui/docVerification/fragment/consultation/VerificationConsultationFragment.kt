/*
 * Lets a doctor set clinic and online consultation availability. In a second mode, chosen by the
 * isFromClinicSetting argument, it also manages non-availability periods and the send-app-link
 * setting. The bind methods render the slot and non-availability lists held in this fragment as
 * table rows, and record each slot's days in selectedClinicDays or selectedOnlineDays as the rows
 * are built. onViewCreated connects five view-model LiveData streams to ConsultationEventObserver
 * instances, and then either adds a done menu item or routes the view model's result callback
 * here. Dialogs for adding and deleting availability pass their input, together with this
 * fragment, to separate listener classes, and save requests are checked here before they reach the
 * view model.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.consultation

import androidx.lifecycle.Observer
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.DialogAvailabilityConsultationBinding
import com.talrilor.kivihealth.databinding.DialogDeleteBinding
import com.talrilor.kivihealth.databinding.FragmentConsultationBinding
import com.talrilor.kivihealth.databinding.LayoutConsultantInClinicItemBinding
import com.talrilor.kivihealth.databinding.LayoutNonAvailableTableItemBinding
import com.talrilor.kivihealth.model.request.InClinicSettings
import com.talrilor.kivihealth.model.request.PremiumSettings
import com.talrilor.kivihealth.model.request.SettingsObj
import com.talrilor.kivihealth.model.request.VerificationConsultationRequest
import com.talrilor.kivihealth.model.request.VerificationSaveUnavailablityRequest
import com.talrilor.kivihealth.model.response.InClinicData
import com.talrilor.kivihealth.model.response.JhhAppLinkSettings
import com.talrilor.kivihealth.model.response.UnAvailability
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileSpinnerAdapter
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AvailabilitySaveClickListener
import unnamed.AvailabilityTimeClickListener
import unnamed.CommonUtils
import unnamed.ConsultationEventObserver
import unnamed.DeleteItemClickListener
import unnamed.DispatchClickListener

/**
 * Hilt supplies the Hilt_VerificationConsultationFragment superclass named in the class header,
 * which extends BaseFragment as the annotation states, so the view model and binding type
 * parameters reach BaseFragment through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class VerificationConsultationFragment :
    Hilt_VerificationConsultationFragment<FragmentConsultationBinding, VerificationConsultationViewModel>() {
    /**
     * Set only in the done-menu mode of onViewCreated; in the other mode it stays uninitialised
     * and must not be read.
     */
    private lateinit var menuProvider: MenuProvider

    /**
     * Shared by the main layout and the availability dialog, so flags reset in
     * showAvailabilityDialog are the same ones the main screen binds to.
     */
    val observable: VerificationConsultationObservable by lazy { VerificationConsultationObservable() }
    /**
     * Filled outside the shown methods and read by bindClinicSlots and observeMenuCallback; each
     * entry becomes one table row and one InClinicSettings.
     */
    val clinicSlots: ArrayList<InClinicData> by lazy { ArrayList() }
    /**
     * The online counterpart of clinicSlots, read by bindOnlineSlots and turned into
     * PremiumSettings on save.
     */
    val onlineSlots: ArrayList<InClinicData> by lazy { ArrayList() }
    /**
     * Read both to draw the non-availability table and to reject new periods that overlap an
     * existing one in saveUnavailability.
     */
    val unavailabilities: ArrayList<UnAvailability> by lazy { ArrayList() }

    /**
     * Returns the class object held in the viewModelClass property declared at the bottom of the
     * class; property initialisers run at construction, so it is set before BaseFragment can call
     * this.
     */
    override fun getViewModelClass(): Class<VerificationConsultationViewModel> {
        return viewModelClass
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_consultation
    }

    /**
     * Order matters: the binding gets the observable and fragment first, so layout expressions can
     * resolve them before the observers deliver any data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.observable = observable
        binding.setFragment(this)
        // A missing arguments bundle skips this block, which leaves section3Visibility at whatever
        // value the observable starts with.
        arguments?.let {
            val isFromClinicSetting: Boolean = it.getBoolean("isFromClinicSetting")
            //default is false
            observable.section3Visibility = if (isFromClinicSetting) View.VISIBLE else View.GONE
            // Only the nonAvailabilityVisibility binding property is notified after
            // section3Visibility changes.
            observable.notifyPropertyChanged(BR.nonAvailabilityVisibility)
        }
        // Both availability tables use one layout, so the second one's header is retitled here for
        // online consultation.
        binding.clinicAvailabilitySecond.dayHeaderText.text =
            resources.getString(R.string.online_consultation_availability)
        setActivityFlag(true)
        // Each stream gets its own ConsultationEventObserver, built from a distinct index 0 to 4
        // and this fragment. Because the owner is viewLifecycleOwner, the observers stop when the
        // view is destroyed.
        viewModel.consultantDataLiveData.observe(
            viewLifecycleOwner,
            Observer(ConsultationEventObserver(0, this))
        )
        viewModel.saveStatusLiveData.observe(
            viewLifecycleOwner,
            Observer(ConsultationEventObserver(1, this))
        )
        viewModel.deleteResultLiveData.observe(
            viewLifecycleOwner,
            Observer(ConsultationEventObserver(2, this))
        )
        viewModel.unavailableLiveData.observe(
            viewLifecycleOwner,
            Observer(ConsultationEventObserver(3, this))
        )
        viewModel.deleteMessageLiveData.observe(
            viewLifecycleOwner,
            Observer(ConsultationEventObserver(4, this))
        )
        // The two modes are exclusive: with the non-availability section hidden a done menu item
        // triggers the save, otherwise the screen loads the send-app-link status instead.
        if (observable.section3Visibility == View.GONE) {
            menuProvider = addMenu(
                resources.getString(R.string.done),
                ::observeMenuCallback,
                showNext = true
            )
            // Registering with viewLifecycleOwner removes the menu provider automatically when
            // this fragment's view goes away.
            requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        } else {
            // The callback must be set before the fetch so the fetch's results land in
            // observeApiCallbackResult.
            viewModel.resultCallback = ::observeApiCallbackResult
            viewModel.fetchJhhSendAppLinkStatus()
        }
    }

    /**
     * A null resource has a null status and so falls into the else branch, where it only clears
     * the activity flag because there is no message to show.
     */
    fun observeApiCallbackResult(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> {
                setActivityFlag(true)
            }
            Status.SUCCESS -> {
                // Only a JhhAppLinkSettings payload updates the switch state; any other successful
                // payload just shows its message as the activity title.
                if (resource != null && resource.data is JhhAppLinkSettings) {
                    // isHeaderExpanded takes the server's sendAppLink value, and the
                    // jhhPatientAppLink binding property is notified to refresh the view.
                    observable.isHeaderExpanded =
                        (resource.data as JhhAppLinkSettings).jhhAdminSettings.sendAppLink
                    observable.notifyPropertyChanged(BR.jhhPatientAppLink)
                } else {
                    resource?.message?.let { setActivityTitle(it) }
                }
                setActivityFlag(false)
            }
            else -> {
                setActivityFlag(false)
                resource?.message?.let { setActivityTitle(it) }
            }
        }
    }

    /**
     * Rebuilds the clinic table from clinicSlots. Child 0 is kept as the header row and every
     * later row is removed first, so repeated calls do not stack duplicate rows.
     */
    fun bindClinicSlots() {
        binding.clinicAvailabilityFirst.tabLayout.removeViews(
            1,
            binding.clinicAvailabilityFirst.tabLayout.childCount - 1
        )
        for (i in clinicSlots.indices) {
            val slotItem: LayoutConsultantInClinicItemBinding =
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.layout_consultant_in_clinic_item,
                    null,
                    false
                )
            // Index 0 sends the days to selectedClinicDays while formatting them, so binding a
            // slot also records its days as taken.
            val day: String = collectDayNames(0, clinicSlots[i].days)
            slotItem.session1Text.text = day
            // Server times carry seconds and are cut to hours and minutes, so 09:30:00 shows as
            // 09:30.
            var fromTime: String? =
                clinicSlots[i].timeSlotFrom?.let { KiviUtils.reformatDate(it, "HH:mm:ss", "HH:mm") }
            var toTime: String? =
                clinicSlots[i].timeSlotTo?.let { KiviUtils.reformatDate(it, "HH:mm:ss", "HH:mm") }
            slotItem.session2Text.text = "$fromTime-$toTime"
            fromTime = clinicSlots[i].timeSlotFrom2?.let { KiviUtils.reformatDate(it, "HH:mm:ss", "HH:mm") }
            toTime = clinicSlots[i].timeSlotTo2?.let { KiviUtils.reformatDate(it, "HH:mm:ss", "HH:mm") }
            // The second session is shown only when both of its ends are present. Otherwise its
            // cell stays blank.
            if (!TextUtils.isEmpty(fromTime) && !TextUtils.isEmpty(toTime)) {
                slotItem.slotTimeText.text = "$fromTime-$toTime"
            }
            // Duration and maximum appointments are shown with fixed unit suffixes, so a duration
            // of 15 reads 15 mins.
            slotItem.appointmentText.text = "${"${clinicSlots[i].duration}"} mins"
            slotItem.clinicAvailabilityText.text =
                "${clinicSlots[i].maximumAppointment} per slot"
            // Event 1 marks this as a clinic row, which picks the clinic wording in
            // showDeleteDialog and is passed on to DeleteItemClickListener.
            slotItem.deleteImage.setOnClickListener {
                showDeleteDialog(slotItem, 1)
            }
            binding.clinicAvailabilityFirst.tabLayout.addView(slotItem.root)
        }
    }

    /**
     * Rebuilds the non-availability table, keeping child 0 as the header in the same way
     * bindClinicSlots does.
     */
    fun bindUnavailabilities() {
        binding.nonAvailableTable.tableLayout.removeViews(
            1,
            binding.nonAvailableTable.tableLayout.childCount - 1
        )
        // An empty list still adds one row, with the title and icon hidden and only the subtitle
        // showing a placeholder message.
        if (unavailabilities.isEmpty()) {
            val slotItem: LayoutNonAvailableTableItemBinding =
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.layout_non_available_table_item,
                    null,
                    false
                )
            slotItem.titleText.visibility = View.GONE
            slotItem.subtitleText.visibility = View.VISIBLE
            slotItem.iconImage.visibility = View.GONE
            slotItem.subtitleText.text =
                String.format("%s", "No upcoming non-availability timings found.")
            binding.nonAvailableTable.tableLayout.addView(slotItem.root)
        } else {
            for (i in unavailabilities.indices) {
                val slotItem: LayoutNonAvailableTableItemBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.layout_non_available_table_item,
                        null,
                        false
                    )
                // Stored timestamps are year first and are shown day first with time, so each
                // row's title holds the start and its subtitle the end.
                val fromText: String? =
                    unavailabilities[i].fromDate?.let {
                        KiviUtils.reformatDate(it, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy HH:mm:ss")
                    }
                slotItem.titleText.text = fromText
                val toText: String? =
                    unavailabilities[i].toDate?.let {
                        KiviUtils.reformatDate(it, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy HH:mm:ss")
                    }
                slotItem.subtitleText.text = toText
                // The icon click goes to a DispatchClickListener built with the code 27, this
                // fragment and the row's binding.
                slotItem.iconImage.setOnClickListener(DispatchClickListener(27, this, slotItem))
                binding.nonAvailableTable.tableLayout.addView(slotItem.root)
            }
        }
        // Both labels are cleared each time the table is rebuilt.
        binding.labelFifth.text = ""
        binding.labelFourth.text = ""
    }

    /**
     * Takes two day-first date strings as dd-MM-yyyy. Checks run in order: start present, end
     * present, start not after end, no overlap with any stored period. Each failed check shows a
     * toast and sends nothing.
     */
    fun saveUnavailability(startTime: String, endTime: String) {
        if (TextUtils.isEmpty(startTime)) {
            Toast.makeText(requireActivity(), "Select start time", Toast.LENGTH_LONG).show()
        } else if (TextUtils.isEmpty(endTime)) {
            Toast.makeText(requireActivity(), "Select end time", Toast.LENGTH_LONG).show()
        } else {
            // Parsing is by day only, so two dates on the same day count as equal and a single-day
            // period, with start equal to end, passes the order check.
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            val startDate = sdf.parse(startTime)
            val endDate = sdf.parse(endTime)
            if (startDate.after(endDate)) {
                Toast.makeText(requireActivity(), "Start date cannot be after end date", Toast.LENGTH_LONG)
                    .show()
            } else {
                // Each stored period is cut down to its day before the compare, so overlaps are
                // judged by whole days.
                for (i in unavailabilities.indices) {
                    val from: Date = sdf.parse(
                        unavailabilities[i].fromDate?.let {
                            KiviUtils.reformatDate(
                                it,
                                "yyyy-MM-dd HH:mm:ss",
                                "dd-MM-yyyy"
                            )
                        } ?: ""
                    )
                    val to: Date = sdf.parse(
                        unavailabilities[i].toDate?.let {
                            KiviUtils.reformatDate(it, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy")
                        } ?: ""
                    )
                    // Rejects the new period if it covers the stored one or lies inside it,
                    // contains the stored start, or contains the stored end. For example, a stored
                    // period from day 10 to 12 rejects a new one from day 11 to 15 through the
                    // last test, while one from day 13 to 14 fails all four tests and is allowed.
                    if (startDate.time < from.time && endDate.time >= to.time
                        || startDate.time >= from.time && endDate.time <= to.time
                        || startDate.time <= from.time && endDate.time >= from.time
                        || startDate.time <= to.time && endDate.time >= to.time
                    ) {
                        Toast.makeText(
                            requireActivity(),
                            "Selected date already selected.",
                            Toast.LENGTH_LONG
                        )
                            .show()
                        // The first conflict ends the method, so no request is sent and later
                        // periods are not checked.
                        return
                    }
                }
                // The start day is widened to midnight and the end day to 23:59:00, then both are
                // turned into the year-first form the stored periods use.
                val fromTimeStamp = KiviUtils.reformatDate(
                    "$startTime 00:00:00",
                    "dd-MM-yyyy HH:mm:ss",
                    "yyyy-MM-dd HH:mm:ss"
                )
                val toTimeStamp = KiviUtils.reformatDate(
                    "$endTime 23:59:00",
                    "dd-MM-yyyy HH:mm:ss",
                    "yyyy-MM-dd HH:mm:ss"
                )
                // The user id from the view model's dataManager fills both of the first two
                // request fields.
                val request = VerificationSaveUnavailablityRequest(
                    viewModel.dataManager.userId,
                    viewModel.dataManager.userId,
                    fromTimeStamp,
                    toTimeStamp
                )
                // The flag is raised before the call, and the result arrives through one of the
                // LiveData observers set up in onViewCreated.
                setActivityFlag(true)
                viewModel.saveUnAvailableData(request)
            }
        }
    }

    /**
     * Same row building as bindClinicSlots but for onlineSlots in the second table. Days go to
     * selectedOnlineDays, and the delete event is 0.
     */
    fun bindOnlineSlots() {
        binding.clinicAvailabilitySecond.tabLayout.removeViews(
            1,
            binding.clinicAvailabilitySecond.tabLayout.childCount - 1
        )
        for (i in onlineSlots.indices) {
            val slotItem: LayoutConsultantInClinicItemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.layout_consultant_in_clinic_item, null, false)
            val day: String = collectDayNames(1, onlineSlots[i].days)
            slotItem.session1Text.text = day
            var fromTime: String? =
                onlineSlots[i].timeSlotFrom?.let { KiviUtils.reformatDate(it, "HH:mm:ss", "HH:mm") }
            var toTime: String? =
                onlineSlots[i].timeSlotTo?.let { KiviUtils.reformatDate(it, "HH:mm:ss", "HH:mm") }
            slotItem.session2Text.text = "$fromTime-$toTime"
            fromTime = onlineSlots[i].timeSlotFrom2?.let { KiviUtils.reformatDate(it, "HH:mm:ss", "HH:mm") }
            toTime = onlineSlots[i].timeSlotTo2?.let { KiviUtils.reformatDate(it, "HH:mm:ss", "HH:mm") }
            if (!TextUtils.isEmpty(fromTime) && !TextUtils.isEmpty(toTime)) {
                slotItem.slotTimeText.text = "$fromTime-$toTime"
            }
            slotItem.appointmentText.text = "${"${onlineSlots[i].duration}"} mins"
            slotItem.clinicAvailabilityText.text =
                "${onlineSlots[i].maximumAppointment} per slot"
            slotItem.deleteImage.setOnClickListener { showDeleteDialog(slotItem, 0) }
            binding.clinicAvailabilitySecond.tabLayout.addView(slotItem.root)
        }
    }

    /**
     * The binding parameter is the row to delete and hides the fragment's own binding inside this
     * method. Event 1 selects the clinic wording and any other value the online wording.
     */
    fun showDeleteDialog(
        binding: LayoutConsultantInClinicItemBinding,
        event: Int
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        // The content view is passed only so the dialog layout's parameters resolve; attachToRoot
        // is false, so the view is placed only by builder.setView.
        val bindingAlert: DialogDeleteBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_delete,
            requireActivity().findViewById(android.R.id.content) as ViewGroup,
            false
        )

        val heading = if (event == 1) "Remove Clinic Availability" else "Remove Online Consultation Availability"
        bindingAlert.textReVerify.text = heading
        val message = if (event == 1) "Are you sure you want to remove Clinic Availability?"
        else "Are you sure you want to remove Online Consultation Availability?"
        bindingAlert.textVerified.text = message

        builder.setView(bindingAlert.root)
        val alert = builder.create()
        alert.apply {
            // requestWindowFeature has to run before show, which is why all three calls sit in
            // this order inside apply.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
        // The confirm button passes the event, this fragment, the row binding and the dialog to
        // DeleteItemClickListener.
        bindingAlert.btnYes.setOnClickListener(DeleteItemClickListener(event, this, binding, alert))
        bindingAlert.btnCancel.setOnClickListener { alert.dismiss() }
    }

    /**
     * Reverses the day bookkeeping for one slot. Each full day name in the comma list is cut to
     * its three-letter form and removed; index 0 removes from selectedOnlineDays and any other
     * index from selectedClinicDays.
     */
    fun removeSelectedDays(i: Int, slotItemDays: InClinicData) {
        slotItemDays.days.split(",").forEach { day ->
            if (day.isEmpty()) return@forEach
            // Full English names are parsed with the EEEE pattern and reformatted with EEE, so
            // Wednesday becomes Wed.
            val dayOfWeek: Date = SimpleDateFormat("EEEE", Locale.US).parse(day.trim())
            val dayOfWeekShort: String = SimpleDateFormat("EEE", Locale.US).format(dayOfWeek)
            if (i == 0) {
                selectedOnlineDays.remove(dayOfWeekShort)
            } else {
                selectedClinicDays.remove(dayOfWeekShort)
            }
        }
    }

    /**
     * Turns a comma-separated list of full day names into short names joined by commas, and
     * records each one in the matching selection list without duplicates: index 0 uses
     * selectedClinicDays and any other index selectedOnlineDays. Entries are trimmed before
     * parsing and empty entries are skipped.
     */
    fun collectDayNames(i: Int, dayName: String): String {
        val stringBuilder = StringBuilder()
        dayName.split(",").forEach { day ->
            if (day.isNotEmpty()) {
                val dayOfWeek: Date = SimpleDateFormat("EEEE", Locale.US).parse(day.trim())
                val dayOfWeekShort: String = SimpleDateFormat("EEE", Locale.US).format(dayOfWeek)
                if (i == 0) {
                    if (!selectedClinicDays.contains(dayOfWeekShort)) {
                        selectedClinicDays.add(dayOfWeekShort)
                    }
                } else {
                    if (!selectedOnlineDays.contains(dayOfWeekShort)) {
                        selectedOnlineDays.add(dayOfWeekShort)
                    }
                }
                stringBuilder.append(dayOfWeekShort)
                stringBuilder.append(", ")
            }
        }
        // Every day adds a trailing comma and space, so the text is cut at the last comma. For
        // example, Monday,Tuesday builds Mon, Tue, and returns Mon, Tue. With no days the result
        // is an empty string.
        if (stringBuilder.isNotEmpty()) {
            val string: String = stringBuilder.toString()
            return string.substring(0, string.lastIndexOf(","))
        }
        return ""
    }

    /**
     * Builds and sends the consultation settings when the done menu item is pressed. At least one
     * of the clinic and online sections must be switched on, and every check that fails shows a
     * toast and returns before any request is made.
     */
    fun observeMenuCallback() {
        if (!(observable.section1Visible || observable.section2Visible)) {
            Toast.makeText(requireActivity(), "Select at least one category.", Toast.LENGTH_LONG)
                .show()
        } else {
            val inClinicSettings = ArrayList<InClinicSettings>()
            val premiumSettings = ArrayList<PremiumSettings>()
            if (observable.section1Visible) {
                // A clinic charge must be entered and must not read as zero, so both an empty
                // field and 0 are rejected with the same message.
                if (CommonUtils.isTextEmpty(binding.editTextFirst)) {
                    Toast.makeText(
                        requireActivity(),
                        "Enter valid consultation charge",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                } else if (binding.editTextFirst.text.toString()
                        .toInt() == 0
                ) {
                    Toast.makeText(
                        requireActivity(),
                        "Enter valid consultation charge",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                // Every clinic slot gets the same charge from editTextFirst. The second fee is
                // sent as 0 when the non-availability section is hidden, and otherwise is read
                // from editTextSecond.
                for (i in clinicSlots.indices) {
                    inClinicSettings.add(
                        InClinicSettings(
                            clinicSlots[i].days,
                            clinicSlots[i].duration.toString(),
                            if (observable.section3Visibility == View.GONE) "0" else binding.editTextSecond.text.toString(),
                            clinicSlots[i].isInClinic.toString(),
                            clinicSlots[i].maximumAppointment.toString(),
                            binding.editTextFirst.text.toString(),
                            clinicSlots[i].timeSlotFrom.toString(),
                            clinicSlots[i].timeSlotFrom2.toString(),
                            clinicSlots[i].timeSlotTo.toString(),
                            clinicSlots[i].timeSlotTo2.toString()
                        )
                    )
                }
                // An enabled clinic section with no slots is rejected rather than sent empty.
                if (inClinicSettings.size == 0) {
                    Toast.makeText(requireActivity(), "Add clinic availability", Toast.LENGTH_LONG)
                        .show()
                    return
                }
            }
            if (observable.section2Visible) {
                // The video call charge is required only while isSection3Expanded is set, and that
                // same flag is sent as 1 or 0 with each slot.
                if (observable.isSection3Expanded) {
                    if (CommonUtils.isTextEmpty(binding.editTextThird)) {
                        Toast.makeText(
                            requireActivity(),
                            "Enter valid video call charge",
                            Toast.LENGTH_LONG
                        )
                            .show()
                        return
                    }
                }
                for (i in onlineSlots.indices) {
                    premiumSettings.add(
                        PremiumSettings(
                            onlineSlots[i].days,
                            onlineSlots[i].duration.toString(),
                            if (observable.isSection3Expanded) 1 else 0,
                            onlineSlots[i].maximumAppointment.toString(),
                            if (observable.isSection3Expanded) binding.editTextThird.text.toString() else "",
                            onlineSlots[i].timeSlotFrom.toString(),
                            onlineSlots[i].timeSlotFrom2.toString(),
                            onlineSlots[i].timeSlotTo.toString(),
                            onlineSlots[i].timeSlotTo2.toString()
                        )
                    )
                }
                // An enabled online section with no slots is rejected in the same way as the
                // clinic section.
                if (premiumSettings.size == 0) {
                    Toast.makeText(
                        requireActivity(),
                        "Add Online availability",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
            }
            // A section that is switched off adds nothing, so its list goes into the request
            // empty.
            val settingsObj = SettingsObj(
                inClinicSettings,
                premiumSettings
            )
            val requestModel = VerificationConsultationRequest(
                viewModel.dataManager.userId,
                settingsObj
            )
            setActivityFlag(true)
            viewModel.saveConsultantData(requestModel)
        }
    }

    fun toggleSendAppLink() {
        // Sends the checkbox's current checked state to the view model as it stands when the
        // method runs.
        viewModel.updateJhhSendAppLinkStatus(binding.checkBoxSecond.isChecked)
    }

    fun pickTime(view: TextView) {
        // The view's tag supplies the picker's starting time as text, and the callback writes the
        // chosen time back to both text and tag.
        KiviUtils.showTimePickerFromText(
            requireActivity(),
            view.tag.toString(),
            // The chosen time shows in 12-hour form; the tag keeps it as 24-hour "HH:mm".
            { _, hourOfDay, minute ->
                view.text = KiviUtils.formatTime12Hour(hourOfDay, minute)
                // Hours and minutes are zero-padded to two digits, so 14 and 5 are stored as
                // 14:05.
                view.tag = String.format("%02d:%02d", hourOfDay, minute)
            }
        )
    }

    /**
     * Opens the add-availability dialog for the given event. The dialog binds to the fragment's
     * observable, so the shared flags are cleared first.
     */
    fun showAvailabilityDialog(event: Int) {
        //resetDays
        observable.isFooterExpanded = false
        observable.notifyPropertyChanged(BR.sundayChecked)
        observable.isSection1Checked = false
        observable.notifyPropertyChanged(BR.mondayChecked)
        observable.isSection2Checked = false
        observable.notifyPropertyChanged(BR.tuesdayChecked)
        observable.isSection3Checked = false
        observable.notifyPropertyChanged(BR.wednesdayChecked)
        observable.isSection1Enabled = false
        observable.notifyPropertyChanged(BR.thursdayChecked)
        observable.isSection2Enabled = false
        observable.notifyPropertyChanged(BR.fridayChecked)
        observable.isSection3Enabled = false
        observable.notifyPropertyChanged(BR.saturdayChecked)

        // The dialog is built the same way as the delete dialog: inflated against the content view
        // without attaching, with no title and a transparent background.
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val bindingAlert: DialogAvailabilityConsultationBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_availability_consultation,
            requireActivity().findViewById(android.R.id.content) as ViewGroup,
            false
        )
        bindingAlert.observable = observable
        builder.setView(bindingAlert.root)
        val alert = builder.create()
        alert.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
        val sessionsAdapter: ArrayList<String> = ArrayList(
            ArrayList(
                mutableListOf(
                    "To"
                )
            ).apply {
                addAll(resources.getStringArray(R.array.arr_session_availability).toList())
            })
        val sessionAdapter: ArrayList<String> = ArrayList(
            ArrayList(
                mutableListOf(
                    "From"
                )
            ).apply {
                addAll(resources.getStringArray(R.array.arr_session_availability).toList())
            })
        // Appointment durations come from a string array resource. The spinner gets a copy, and
        // this list goes to the save listener.
        val apptDurationAdapter: ArrayList<String> = ArrayList()
        apptDurationAdapter.addAll(resources.getStringArray(R.array.arr_slot_duration).toList())
        bindingAlert.spinnerAppointment.adapter =
            ProfileSpinnerAdapter(
                requireActivity(),
                ArrayList(apptDurationAdapter),
                false
            )
        // The spinner offers 1, 2 and 3 as text. As with durations, the spinner gets a copy and
        // the save listener gets this list.
        val slotDurationAdapter: ArrayList<String> = ArrayList()
        for (i in 1..3) {
            slotDurationAdapter.add("$i")
        }
        bindingAlert.spinnerSlotDuration.adapter =
            ProfileSpinnerAdapter(requireActivity(), ArrayList(slotDurationAdapter), false)
        // The four time fields share one listener class, told apart by an index: 0 and 1 for the
        // first session's from and to, 2 and 3 for the second session's.
        bindingAlert.spinnerSession1From.setOnClickListener(
            AvailabilityTimeClickListener(
                this,
                bindingAlert,
                0
            )
        )
        bindingAlert.spinnerSession1To.setOnClickListener(
            AvailabilityTimeClickListener(
                this,
                bindingAlert,
                1
            )
        )
        bindingAlert.spinnerSession2From.setOnClickListener(
            AvailabilityTimeClickListener(
                this,
                bindingAlert,
                2
            )
        )
        bindingAlert.spinnerSession2To.setOnClickListener(
            AvailabilityTimeClickListener(
                this,
                bindingAlert,
                3
            )
        )
        // Saving is handed to AvailabilitySaveClickListener together with the event, both option
        // lists and the dialog.
        bindingAlert.buttonAdd.setOnClickListener(
            AvailabilitySaveClickListener(
                this,
                bindingAlert,
                event,
                apptDurationAdapter,
                slotDurationAdapter,
                alert
            )
        )
        bindingAlert.buttonCancel.setOnClickListener { alert.dismiss() }
    }

    private val viewModelClass = VerificationConsultationViewModel::class.java
    /**
     * Both day lists hold three-letter day names. collectDayNames adds to them while rows are
     * bound, and removeSelectedDays takes names out again.
     */
    val selectedOnlineDays = ArrayList<String>()
    val selectedClinicDays = ArrayList<String>()
}
