/*
 * Edits calendar settings: a default-slot spinner, a telemedicine switch, start and end time
 * fields and three telemedicine channel checkboxes. onViewCreated registers a Done menu action and
 * the view model's resultCallback, requests the settings, builds the spinner adapter and
 * listeners, and then calls populateSettings. populateSettings fills the views from
 * viewModel.calendarSettings. It is called again when a CalendarSettingResponse arrives. The Done
 * action reads the views back through viewModel.putValue, and it calls updateCalendarSettings only
 * if pendingSettings is not empty.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar

import android.os.Bundle
import android.view.View
import androidx.core.view.MenuProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.GenericSpinnerAdapter
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentCalendarClinicSettingBinding
import com.talrilor.kivihealth.model.response.CalendarSettingResponse
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ASCalendarHandler
import unnamed.FragmentClickListener
import unnamed.SettingCheckedChangeListener
import unnamed.TelemedicineCheckedListener
import unnamed.TelemedicineToggleListener

@AndroidEntryPoint(BaseFragment::class)
class ASCalendarFragment: Hilt_ASCalendarFragment<FragmentCalendarClinicSettingBinding, ASCalendarViewModel>() {
    /**
     * Held in a field so the same provider instance is passed to addMenuProvider with the view
     * lifecycle.
     */
    private lateinit var menuProvider: MenuProvider

    override fun getViewModelClass() = ASCalendarViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_calendar_clinic_setting

    private fun populateSettings() {
        viewModel.calendarSettings?.let {
            it.calendarSettings?.let {
                binding.spinner.apply {
                    // This is the same string array the adapter is built from in onViewCreated, so
                    // an index found here is also a valid spinner position.
                    val settingList = this@ASCalendarFragment.resources.getStringArray(R.array.calendar_default_slot)
                    val listAsArray: MutableList<String> = settingList.toMutableList()
                    val setting = it.calendarDefaultSlot
                    // Falls back to the first slot when the saved value is not offered
                    val defaultSlot = if (listAsArray.contains(setting.value.toString())) {
                        // The match compares the value's toString with the array text, so a value
                        // of 30 matches an entry "30" but not "30 min", which would fall back to
                        // 0.
                        listAsArray.indexOf(setting.value.toString())
                    } else 0
                    setSelection(defaultSlot)
                }

                val teleMedicine = it.isTeleMedicineEnabled
                binding.switchCompat.apply {
                    text = teleMedicine.title
                    val value = teleMedicine.value == 1
                    isChecked = value
                    // The layout under the switch is shown only when the telemedicine flag is 1
                    // and is gone for any other value.
                    binding.constraintLayout2.visibility = if (value) View.VISIBLE else View.GONE
                }

                val startTime = it.calendarStartTime
                val endTime = it.calendarEndTime
                // The raw start and end values are shown unchanged; the Done action later reads
                // these same texts back.
                binding.textView1.setText(startTime.value)
                binding.textView2.setText(endTime.value)

                val teleMedicineOnSkype = it.teleMedicineOnSkype
                binding.telemedicine1.titleView.setText(teleMedicineOnSkype.title)
                // Channel toggles read value, not value, and are on only when it equals 1.
                val settingValueOnSkype = teleMedicineOnSkype.value == 1
                binding.telemedicine1.checkBox.isChecked = settingValueOnSkype

                val teleMedicineOnChat = it.teleMedicineOnChat
                binding.telemedicine3.titleView.setText(teleMedicineOnChat.title)
                val settingValueOnChat = teleMedicineOnChat.value == 1
                binding.telemedicine3.checkBox.isChecked = settingValueOnChat

                // Call settings go to telemedicine2 and chat settings to telemedicine3, which
                // matches handler indexes 1 and 2 below.
                val teleMedicineOnCall = it.teleMedicineOnCall
                binding.telemedicine2.titleView.setText(teleMedicineOnCall.title)
                val settingValueOnCall = teleMedicineOnCall.value == 1
                binding.telemedicine2.checkBox.isChecked = settingValueOnCall
            }
        }
    }

    override fun onDestroyView() {
        // The adapter holds the activity, so it is detached before super tears the view down so
        // that it does not outlive the view.
        binding.spinner.apply {
            adapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuProvider = addMenu(
            getString(R.string.done),
            {
                // Collects the edited values and saves them when the menu action is tapped
                binding.apply {
                    viewModel.calendarSettings?.let {
                        it.calendarSettings?.let {
                            // The selected text is saved, not its position, under the key from
                            // calendarDefaultSlot.field; putValue takes the value first and the
                            // key second.
                            val defaultSlotValueId =
                                spinner.getSelectedItem() as String
                            it.calendarDefaultSlot.field?.let {
                                viewModel.putValue(defaultSlotValueId, it)
                            }

                            val startTimeString = textView1.text.toString()
                            // Empty time texts are not put, so a field that was never filled adds
                            // no "from" or "to" entry.
                            if (startTimeString.isNotEmpty()) {
                                viewModel.putValue(startTimeString, "from")
                            }

                            val endTimeString = textView2.text.toString()
                            if (endTimeString.isNotEmpty()) {
                                viewModel.putValue(endTimeString, "to")
                            }

                            it.isTeleMedicineEnabled.field?.let {

                                // The switch state is stored as a Boolean, while on load the flag
                                // counts as on only when it equals 1.
                                val checked = switchCompat.isChecked
                                viewModel.putValue(checked, it)
                            }
                        }
                    }

                    // If calendarSettings has not loaded yet, none of the values above are put, so
                    // the request is skipped unless another listener added entries.
                    viewModel.takeIf {
                        it.pendingSettings.isNotEmpty()
                    }?.run {
                        viewModel.updateCalendarSettings()
                    }
                }
            }, showNext = true
        )
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

        // Registered before getCalendarSettings so that the result of that request is delivered to
        // this fragment.
        viewModel.resultCallback = {
            when(it?.status) {

                Status.LOADING -> {
                    // The flag is set to true for LOADING and reset to false after SUCCESS and
                    // after every other status.
                    setActivityFlagValue(true)
                }

                Status.SUCCESS -> {
                    when(it?.data) {

                        is DefaultResponse -> {
                            // A DefaultResponse comes back from a save, and its message is shown
                            // as the activity title.
                            setActivityTitle(it?.message)
                        }

                        is CalendarSettingResponse -> {
                            // A fresh settings response repopulates every view, which overwrites
                            // any unsaved edits.
                            populateSettings()
                        }
                    }
                    setActivityFlagValue(false)
                }

                else -> {
                    it?.message?.let {
                        setActivityTitle(it)
                    }
                    setActivityFlagValue(false)
                }
            }
        }

        viewModel.getCalendarSettings()

        binding.apply calendarBinding@{
            val settingList = resources.getStringArray(R.array.calendar_default_slot)
            val listAsArray: MutableList<String> = settingList.toMutableList()
            // Position 0 stays selected until populateSettings finds the saved slot.
            val defaultSlot = 0
            spinner.apply {
                adapter = GenericSpinnerAdapter(listAsArray, requireActivity())
                setSelection(defaultSlot)
            }

            switchCompat.setOnCheckedChangeListener(TelemedicineCheckedListener(this@calendarBinding, 0))
            // textView1 gets index 0 and textView2 gets index 1, the same start and end order used
            // in populateSettings.
            textView1.setOnClickListener(FragmentClickListener(this@ASCalendarFragment, 0))
            textView2.setOnClickListener(FragmentClickListener(this@ASCalendarFragment, 1))

            // Container indexes 0, 1 and 2 match the ASCalendarHandler indexes given to each row's
            // checkbox listener.
            telemedicine1.container.setOnClickListener(
                TelemedicineToggleListener(telemedicine1, 0)
            )

            // Every checkbox listener gets 0 as its first argument, and only its handler index and
            // its own checkbox and title pair differ.
            telemedicine1.checkBox.setOnCheckedChangeListener(
                SettingCheckedChangeListener(
                    0,
                    this@ASCalendarFragment,
                    Pair(telemedicine1.checkBox, telemedicine1.titleView),
                    ASCalendarHandler(
                        this@ASCalendarFragment,
                        0
                    )
                )
            )

            telemedicine2.container.setOnClickListener(
                TelemedicineToggleListener(telemedicine2, 1)
            )

            telemedicine2.checkBox.setOnCheckedChangeListener(
                SettingCheckedChangeListener(
                    0,
                    this@ASCalendarFragment,
                    Pair(telemedicine2.checkBox, telemedicine2.titleView),
                    ASCalendarHandler(
                        this@ASCalendarFragment,
                        1
                    )
                )
            )

            telemedicine3.container.setOnClickListener(
                TelemedicineToggleListener(telemedicine3, 2)
            )
            telemedicine3.checkBox.setOnCheckedChangeListener(
                SettingCheckedChangeListener(
                    0,
                    this@ASCalendarFragment,
                    Pair(telemedicine3.checkBox, telemedicine3.titleView),
                    ASCalendarHandler(
                        this@ASCalendarFragment,
                        2
                    )
                )
            )
        }
        // This fills the views at once if the view model already holds settings, for example after
        // the view is recreated; otherwise it does nothing until the callback calls it.
        populateSettings()
    }
}
