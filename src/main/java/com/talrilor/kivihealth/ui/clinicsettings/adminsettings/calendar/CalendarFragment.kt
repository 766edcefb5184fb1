/*
 * Shows and edits clinic calendar settings: a default-slot spinner, start and end times picked
 * with a time picker, and a telemedicine switch that shows or hides a panel of three channel
 * checkboxes. onViewCreated wires the listeners, routes view-model results to observeCallback and
 * requests the settings. When a CalendarSettingResponse arrives, observeCallback rebinds the views
 * from the view model's cached settings. The Done menu item runs observeMenuCallback. It copies
 * the current view state into the view model and requests an update only when at least one value
 * has been recorded.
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
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CalendarFragment : Hilt_CalendarFragment<FragmentCalendarClinicSettingBinding, CalendarViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_calendar_clinic_setting


    override fun getViewModelClass(): Class<CalendarViewModel> = CalendarViewModel::class.java

    private lateinit var menuProvider: MenuProvider


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        menuProvider = addMenu(
            nextLabel = resources.getString(R.string.done),
            onNextClick = ::observeMenuCallback, showNext = true
        )

        // Because viewLifecycleOwner owns the provider, the menu is removed when the view is
        // destroyed and is not stacked again when the view is recreated.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

        // The callback is set before the fetch so that the loading and result resources of that
        // request reach observeCallback.
        viewModel.resultCallback = { observeCallback(it) }

        viewModel.getCalendarSettings()


        val defaultSlotOptions = resources.getStringArray(R.array.calendar_default_slot)
            .toMutableList()


        binding.spinner.setAdapter(GenericSpinnerAdapter(defaultSlotOptions, requireActivity()))

        // Index 0 is the starting selection until bindSettings selects the stored slot.
        binding.spinner.setSelection(0)

        // The panel follows every change of the switch, including changes made by bindSettings.
        binding.switchCompat.setOnCheckedChangeListener { _, b ->
            binding.constraintLayout1.visibility = if (b) View.VISIBLE else View.GONE
        }

        binding.textView1.setOnClickListener {
            KiviUtils.showTimePickerNow(requireActivity(), binding.textView1)
        }

        binding.textView2.setOnClickListener {
            KiviUtils.showTimePickerNow(requireActivity(), binding.textView2)
        }

        // Tapping anywhere on the row toggles its checkbox. The checkbox listener then shows the
        // title semi-bold when checked and light when unchecked. The other two rows are wired the
        // same way.
        binding.telemedicine2.apply {
            root.setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
            }

            val checkedPair = checkBox to titleView
            checkBox.setOnCheckedChangeListener { _, b ->
                checkedPair.second.setTextAppearance(
                    if (b)
                        R.style.TextAppearance_KiviBranding_SemiBold_14
                    else
                        R.style.TextAppearance_KiviBranding_Light_14
                )
            }
        }
        binding.telemedicine1.apply {
            root.setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
            }

            val checkedPair = checkBox to titleView
            checkBox.setOnCheckedChangeListener { _, b ->
                checkedPair.second.setTextAppearance(
                    if (b) R.style.TextAppearance_KiviBranding_SemiBold_14
                    else R.style.TextAppearance_KiviBranding_Light_14
                )
            }
        }

        binding.telemedicine3.apply {
            root.setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
            }

            val checkedPair = checkBox to titleView
            checkBox.setOnCheckedChangeListener { _, b ->
                checkedPair.second.setTextAppearance(
                    if (b) R.style.TextAppearance_KiviBranding_SemiBold_14
                    else R.style.TextAppearance_KiviBranding_Light_14
                )
            }
        }


        // If the view model already holds settings, the views are filled at once; otherwise this
        // does nothing, and binding waits for the SUCCESS callback.
        bindSettings()

    }

    private fun bindSettings() {
        // Plain let also runs on null. Nulls are handled by response?. and the labelled return,
        // which leaves only the inner lambda.
        viewModel.calendarSettings.let { response ->

            response?.calendarSettings.let setting@{ setting ->

                if (setting == null) return@setting

                binding.apply {

                    with(setting.calendarDefaultSlot) {
                        val defaultSlotOptions = resources.getStringArray(R.array.calendar_default_slot)
                            .toMutableList()
                        // The stored value is matched as text against the slot array. If the value
                        // is 30 and the array is "15","30","60", the index is 1; a value with no
                        // match falls back to 0.
                        val index =
                            if (defaultSlotOptions.contains(value.toString()))
                                defaultSlotOptions.indexOfFirst { it == value.toString() }
                            else 0

                        spinner.setSelection(index)
                    }

                    with(setting.isTeleMedicineEnabled) {
                        switchCompat.text = title
                        // Only a value of exactly 1 turns the switch on; any other value leaves it
                        // off.
                        switchCompat.isChecked = value == 1
                        // Visibility is also set directly, because the switch listener fires only
                        // when the checked state actually changes.
                        constraintLayout1.visibility =
                            if (switchCompat.isChecked) View.VISIBLE else View.GONE
                    }

                    with(setting) {
                        textView1.setText(calendarStartTime.value)
                        textView2.setText(calendarEndTime.value)
                    }

                    with(setting.teleMedicineOnSkype) {
                        telemedicine1.titleView.text = title
                        // These rows read value, not value. Setting isChecked fires the
                        // checkbox listener below, which restyles the label.
                        telemedicine1.checkBox.isChecked = value == 1
                    }

                    with(setting.teleMedicineOnChat) {
                        telemedicine3.titleView.text = title
                        telemedicine3.checkBox.isChecked = value == 1
                    }

                    with(setting.teleMedicineOnCall) {
                        telemedicine2.titleView.text = title
                        telemedicine2.checkBox.isChecked = value == 1
                    }
                }
            }

        }
    }


    /**
     * Controls the activity's busy flag: true while loading, false after success or any other
     * status. A null resource goes to the else branch, which leaves the title unchanged and clears
     * the flag.
     */
    private fun observeCallback(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> {
                setActivityFlagValue(true)
            }
            Status.SUCCESS -> {
                when (resource.data) {

                    is CalendarSettingResponse -> {

                        // bindSettings reads viewModel.calendarSettings, not resource.data, so it
                        // depends on the view model storing the response before this callback
                        // runs.
                        bindSettings()


                    }

                    is DefaultResponse -> {
                        // A DefaultResponse comes from a save, and its message is shown as the
                        // activity title.
                        setActivityTitle(resource.message)
                    }

                    else -> null
                }
                setActivityFlagValue(false)
            }

            else -> {
                resource?.message?.let {
                    setActivityTitle(it)
                }
                setActivityFlagValue(false)
            }
        }

    }


    /**
     * Values are collected only when settings were loaded. Without them nothing is put here, and
     * the update still runs if earlier values remain in the view model.
     */
    private fun observeMenuCallback() {
        binding.apply {

            viewModel.calendarSettings.let { response ->

                response?.calendarSettings.let setting@{ setting ->

                    if (setting == null) return@setting

                    with(setting) {

                        with(spinner) {
                            // If the slot setting has no field name, return@with skips this put.
                            // selectedItem is cast to String, which matches the string-array
                            // adapter.
                            viewModel.putSettingValue(
                                value = spinner.selectedItem as String,
                                key = calendarDefaultSlot.field ?: return@with
                            )
                        }

                        // Empty text is skipped, so a time that was never filled in is not sent.
                        // The keys "from" and "to" are fixed here and are not taken from the
                        // response.
                        with(textView1.text.toString()) {
                            if (this.isNotEmpty())
                                viewModel.putSettingValue(
                                    value = this,
                                    key = "from"
                                )
                        }

                        with(textView2.text.toString()) {
                            if (this.isNotEmpty())
                                viewModel.putSettingValue(
                                    value = this,
                                    key = "to"
                                )
                        }

                        // The switch state is sent as a Boolean, while bindSettings reads this
                        // setting as 1 or not 1.
                        with(switchCompat) {
                            viewModel.putSettingValue(
                                value = isChecked,
                                key = isTeleMedicineEnabled.field ?: return@with
                            )
                        }

                    }
                }
            }

            // With no recorded values, pressing Done sends nothing.
            if (viewModel.settingValues.isNotEmpty())
                viewModel.updateCalendarSettings()


        }
    }
}
