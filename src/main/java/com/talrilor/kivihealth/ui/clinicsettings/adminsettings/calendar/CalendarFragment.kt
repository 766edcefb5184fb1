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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CalendarFragment : Hilt_CalendarFragment<FragmentCalendarClinicSettingBinding, CalendarViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_calendar_clinic_setting


    override fun getViewModelClass(): Class<CalendarViewModel> = CalendarViewModel::class.java

    private lateinit var menuProvider: MenuProvider


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        menuProvider = addMenu(
            title = resources.getString(R.string.done),
            callBackOfSelectedMenu = ::observeMenuCallback, showMenuBar = true
        )

        // Binding the provider to viewLifecycleOwner removes it when the view is destroyed, so
        // recreating the view does not stack a second Done item.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

        // Reassigned on every view creation, so results update the current binding.
        viewModel.resultCallback = { observeCallback(it) }

        viewModel.getCalendarSettings()


        val defaultSlotOptions = resources.getStringArray(R.array.calendar_default_slot)
            .toMutableList()


        binding.timeSlot.setAdapter(GenericSpinnerAdapter(defaultSlotOptions, requireActivity()))

        // Shows the first option until loaded settings pick the stored one.
        binding.timeSlot.setSelection(0)

        binding.switchLabel.setOnCheckedChangeListener { _, b ->
            binding.telemedicineLayout.visibility = if (b) View.VISIBLE else View.GONE
        }

        binding.fromEditText.setOnClickListener {
            chooseTime { time ->
                binding.fromEditText.setText(time)
            }
        }

        binding.toEditText.setOnClickListener {
            chooseTime { time ->
                binding.toEditText.setText(time)
            }
        }

        binding.callRadio.apply {
            // Tapping anywhere on the row toggles the checkbox. Its listener then switches the
            // label between SemiBold and Light.
            root.setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
            }

            val checkedPair = checkBox to textView
            checkBox.setOnCheckedChangeListener { _, b ->
                checkedPair.second.setTextAppearance(
                    if (b)
                        R.style.TextAppearance_KiviBranding_SemiBold_14
                    else
                        R.style.TextAppearance_KiviBranding_Light_14
                )
            }
        }
        binding.skypeRadio.apply {
            root.setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
            }

            val checkedPair = checkBox to textView
            checkBox.setOnCheckedChangeListener { _, b ->
                checkedPair.second.setTextAppearance(
                    if (b) R.style.TextAppearance_KiviBranding_SemiBold_14
                    else R.style.TextAppearance_KiviBranding_Light_14
                )
            }
        }

        binding.chatRadio.apply {
            root.setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
            }

            val checkedPair = checkBox to textView
            checkBox.setOnCheckedChangeListener { _, b ->
                checkedPair.second.setTextAppearance(
                    if (b) R.style.TextAppearance_KiviBranding_SemiBold_14
                    else R.style.TextAppearance_KiviBranding_Light_14
                )
            }
        }


        // The fetch above runs asynchronously, so settings are usually not loaded yet and this
        // returns early. The CalendarSettingResponse branch in observeCallback binds them once
        // they arrive.
        bindSettings()

    }

    private fun bindSettings() {
        viewModel.calendarSettings.let { response ->

            response?.calendarSettings.let setting@{ setting ->

                if (setting == null) return@setting

                binding.apply {

                    with(setting.calendarDefaultSlot) {
                        val defaultSlotOptions = resources.getStringArray(R.array.calendar_default_slot)
                            .toMutableList()
                        // Falls back to the first option when the stored value's text is not in
                        // the array. Example: with options "15" and "30", a stored value of 45
                        // selects index 0.
                        val index =
                            if (defaultSlotOptions.contains(settingValue.toString()))
                                defaultSlotOptions.indexOfFirst { it == settingValue.toString() }
                            else 0

                        timeSlot.setSelection(index)
                    }

                    with(setting.isTeleMedicineEnabled) {
                        switchLabel.text = title
                        // Only a value of exactly 1 counts as enabled. Any other value, including
                        // 0, leaves the switch off.
                        switchLabel.isChecked = settingValue == 1
                        // Set visibility directly as well: setting isChecked to its current value
                        // does not fire the change listener, so the layout would otherwise stay as
                        // it was.
                        telemedicineLayout.visibility =
                            if (switchLabel.isChecked) View.VISIBLE else View.GONE
                    }

                    with(setting) {
                        fromEditText.setText(calendarStartTime.value)
                        toEditText.setText(calendarEndTime.value)
                    }

                    with(setting.teleMedicineOnSkype) {
                        skypeRadio.textView.text = title
                        // These rows read value, not settingValue. Setting isChecked fires the
                        // checkbox listener below, which restyles the label.
                        skypeRadio.checkBox.isChecked = value == 1
                    }

                    with(setting.teleMedicineOnChat) {
                        chatRadio.textView.text = title
                        chatRadio.checkBox.isChecked = value == 1
                    }

                    with(setting.teleMedicineOnCall) {
                        callRadio.textView.text = title
                        callRadio.checkBox.isChecked = value == 1
                    }
                }
            }

        }
    }


    private fun observeCallback(resource: Resource<*>?) {
        // A null resource takes the else branch, which skips the message but still clears the
        // flag. Every branch except LOADING leaves the flag false.
        when (resource?.status) {
            Status.LOADING -> {
                setActivityFlagValue(true)
            }
            Status.SUCCESS -> {
                when (resource.data) {

                    is CalendarSettingResponse -> {

                        bindSettings()


                    }

                    is DefaultResponse -> {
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


    private fun observeMenuCallback() {
        binding.apply {

            // Values are collected only once settings have loaded. Before that, nothing is queued.
            viewModel.calendarSettings.let { response ->

                response?.calendarSettings.let setting@{ setting ->

                    if (setting == null) return@setting

                    with(setting) {

                        with(timeSlot) {
                            viewModel.putValue(
                                value = timeSlot.selectedItem as String,
                                key = calendarDefaultSlot.key ?: return@with
                            )
                        }

                        // Empty start and end times are left out. Non-empty ones are sent under
                        // the fixed keys "from" and "to", not under keys from the response.
                        with(fromEditText.text.toString()) {
                            if (this.isNotEmpty())
                                viewModel.putValue(
                                    value = this,
                                    key = "from"
                                )
                        }

                        with(toEditText.text.toString()) {
                            if (this.isNotEmpty())
                                viewModel.putValue(
                                    value = this,
                                    key = "to"
                                )
                        }

                        with(switchLabel) {
                            viewModel.putValue(
                                value = isChecked,
                                key = isTeleMedicineEnabled.key ?: return@with
                            )
                        }

                    }
                }
            }

            if (viewModel.settingValues.isNotEmpty())
                viewModel.updateCalendarSettings()


        }
    }
}
