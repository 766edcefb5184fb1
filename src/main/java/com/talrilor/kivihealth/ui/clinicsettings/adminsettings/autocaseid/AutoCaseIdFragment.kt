/*
 * Edits the automatic patient case ID settings: whether automatic local IDs are on, the ID prefix
 * and the current ID number. onViewCreated installs a done menu action and registers the result
 * callback before it asks the view model to load the settings. The callback rebinds the form when
 * an AutoCaseIdResponse arrives and shows a message otherwise. The done action writes the form
 * values into viewModel.settingsMap under the field names from the loaded response. It starts an
 * update only when that map is not empty.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.autocaseid

import android.os.Bundle
import android.view.View
import androidx.core.view.MenuProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentAutoCaseIdBinding
import com.talrilor.kivihealth.model.response.AutoCaseIdResponse
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentRadioCheckListener

@AndroidEntryPoint(BaseFragment::class)
class AutoCaseIdFragment :
    Hilt_AutoCaseIdFragment<FragmentAutoCaseIdBinding, AutoCaseIdViewModel>() {
    override fun getViewModelClass() = AutoCaseIdViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_auto_case_id
    private lateinit var menuProvider: MenuProvider
    /**
     * Does nothing until the view model holds a response. It runs right after the load request and
     * again from the success callback.
     */
    private fun bindSettings() {
        viewModel.autoCaseIdResponse?.let { response ->
            val settings = response.autoCaseIdSettings
            // Only false hides the group and checks the first radio button; any other value shows
            // it and checks the second. The done action later saves the second button's checked
            // state as the enabled flag.
            when (settings.autoLocalId.enabled) {
                false -> {
                    binding.group.visibility = View.GONE
                    binding.firstRadioButton.isChecked = true
                    binding.secondRadioButton.isChecked = false
                }
                else -> {
                    binding.group.visibility = View.VISIBLE
                    binding.firstRadioButton.isChecked = false
                    binding.secondRadioButton.isChecked = true
                }
            }
            settings.localIdPrefix.run {
                binding.secondLabel.setText(title)
                binding.secondEditText.setText("$value")
            }
            settings.localIdNumber.run {
                binding.caseIdLabel.setText(title)
                binding.caseIdEditText.setText("$value")
                // The header joins the label and the number with a colon. For example, a value of
                // 42 shows as the label followed by ": 42".
                binding.titleTextView.text =
                    String.format(
                        "%s: %s",
                        getString(R.string.current_patient_case_id_label),
                        value
                    )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuProvider = addMenu(getString(R.string.done), {
            val prefixValue = binding.secondEditText.text.toString()
            val idNumberValue = binding.caseIdEditText.text.toString()
            val autoIdChecked = binding.secondRadioButton.isChecked
            // Pending values are keyed by the field names the server sent
            val changes = viewModel.settingsMap
            viewModel.autoCaseIdResponse?.let { response ->
                val settings = response.autoCaseIdSettings
                // A setting with a null field name is left out of the map. With no loaded
                // response, nothing is added.
                settings.localIdPrefix.field?.let {
                    changes[it] = prefixValue
                }
                settings.localIdNumber.field?.let {
                    changes[it] = idNumberValue
                }
                settings.autoLocalId.field?.let {
                    changes[it] = autoIdChecked
                }
            }
            // The map is not cleared here, so entries from an earlier tap still count as changes.
            if (changes.isNotEmpty()) {
                viewModel.updateAutoCaseIdSettings()
            }
        }, null, null, true)
        // Tied to viewLifecycleOwner, so the menu item goes away with the view.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        // Set before getAutoCaseIdSettings so that the load's status updates reach this callback.
        viewModel.resultCallback = {
            when (it?.status) {
                Status.LOADING -> setActivityFlagValue(true)
                Status.SUCCESS -> {
                    when (it?.data) {
                        is AutoCaseIdResponse -> {
                            bindSettings()
                        }
                        is DefaultResponse -> {
                            it?.message?.let { message -> setActivityTitle(message) }
                        }
                    }
                    setActivityFlagValue(false)
                }
                else -> {
                    setActivityFlagValue(false)
                    it?.message?.let { message -> setActivityTitle(message) }
                }
            }
        }
        viewModel.getAutoCaseIdSettings()
        // Binds a response the view model already holds, for example after the view is recreated,
        // without waiting for the new load.
        bindSettings()
        binding.radioGroup.setOnCheckedChangeListener(FragmentRadioCheckListener(this, 0))
    }
}
