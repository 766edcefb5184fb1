/*
 * Shows and edits the patient SMS settings for the clinic, using a view model taken from the
 * hosting activity so its loaded settings and settingKey are shared across that activity. When the
 * view is created, the fragment installs a Done menu action and a result callback, wires the three
 * toggle rows, and fills the rows and both lists from the view model's current data. Checkbox and
 * list changes go to the view model, and Done sends the save. Pending updates are cleared after a
 * successful save and again whenever the view is destroyed.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting

import com.talrilor.kivihealth.model.response.Setting
import unnamed.ItemClickCallback
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentSmsPatientSettingBinding
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsNavActivity
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.SmsEmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.SmsPatientSettingCheckedListener
import unnamed.SmsSettingToggleListener

@AndroidEntryPoint(BaseFragment::class)
class SmsPatientSettingFragment : Hilt_SmsPatientSettingFragment<FragmentSmsPatientSettingBinding, SmsEmailViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_sms_patient_setting
    override fun getViewModelClass() = SmsEmailViewModel::class.java

    /**
     * Pending changes are dropped when the view goes away, so edits left unsaved do not carry over
     * to the next visit through the shared view model.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clearPendingUpdates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to the activity rather than the fragment, and it is assigned
        // before super runs so the base setup sees the shared instance.
        viewModel = ViewModelProvider(requireActivity())[getViewModelClass()]
        super.onViewCreated(view, savedInstanceState)
        (activity as ClinicSettingsNavActivity).supportActionBar?.title = viewModel.settingKey

        // Because the menu provider is bound to viewLifecycleOwner, it is removed with the view
        // and does not pile up when the user returns.
        requireActivity().addMenuProvider(
            addMenu(nextLabel = resources.getString(R.string.done) ,onNextClick = {viewModel.saveSmsEmailSettings(true, true)}, showNext = true),
            viewLifecycleOwner)

        // Every new view replaces this callback. A null result or any status other than LOADING
        // and SUCCESS falls into the else branch and shows the message as given, which may be
        // null.
        viewModel.resultCallback = {
            when(it?.status) {
                Status.LOADING -> setActivityFlag(true)

                Status.SUCCESS -> {
                    setActivityFlag(false)
                    // On success a null message becomes an empty title, and the flag is cleared
                    // before the title is set.
                    setActivityTitle(it.message?:"")
                    viewModel.clearPendingUpdates()
                }
                else -> {
                    setActivityTitle(it?.message)
                    setActivityFlag(false)
                }
            }
        }

        // Only the third row keeps its admin settings view; the first two rows hide theirs.
        binding.secondSettingRow.adminSettingsView.visibility = View.GONE
        binding.firstSettingRow.adminSettingsView.visibility = View.GONE
        // The listener indices run against the row names: third row is 0 (feedback SMS), second is
        // 1, first is 2.
        binding.thirdSettingRow.apply {
            rowLayout.setOnClickListener(SmsSettingToggleListener(binding, 0))
            checkBox.setOnCheckedChangeListener(SmsPatientSettingCheckedListener(binding, this@SmsPatientSettingFragment, 0))
        }
        binding.secondSettingRow.apply {
            rowLayout.setOnClickListener(SmsSettingToggleListener(binding, 1))
            checkBox.setOnCheckedChangeListener(SmsPatientSettingCheckedListener(binding, this@SmsPatientSettingFragment, 1))
        }
        binding.firstSettingRow.apply {
            rowLayout.setOnClickListener(SmsSettingToggleListener(binding, 2))
            checkBox.setOnCheckedChangeListener(SmsPatientSettingCheckedListener(binding, this@SmsPatientSettingFragment, 2))
        }
        viewModel.apply {
            // If getSettingsForType returns null, the adapter is set to null and the list stays
            // empty.
            binding.notifyPatientRecyclerView.adapter = getSettingsForType()?.let {
                // The setting list is cast to ArrayList<Any> for the adapter. On a toggle, a null
                // field is sent as "" and checked maps to 1, unchecked to 0.
                @Suppress("UNCHECKED_CAST")
                SettingAdapter(it as ArrayList<Any>) { item, position, checked ->
                    updatePendingSetting((item as Setting).field ?: "", position, if (checked) 1 else 0)
                }
            }
            // If no patient settings are loaded, the rows keep their layout defaults.
            getPatientSettings()?.let { patientSettings ->
                binding.thirdSettingRow.titleView.text = patientSettings.feedbackSMS?.title
                // Only a value of exactly 1 counts as on. A null setting or any other value shows
                // the box unchecked with the hint colour.
                val checked = patientSettings.feedbackSMS?.value == 1
                binding.thirdSettingRow.titleView.setTextColor(ContextCompat.getColor(requireContext(),if (checked) R.color.black else R.color.hintColorNew))
                // The checked listeners were attached above, so setting isChecked here can trigger
                // them whenever the state actually changes.
                binding.thirdSettingRow.checkBox.isChecked =checked
                binding.viewDivider.visibility=if (checked) View.VISIBLE else View.GONE
                binding.bottomView.visibility=if (checked) View.VISIBLE else View.GONE

                binding.secondSettingRow.titleView.text = patientSettings.justDialReviewAUTO?.title
                binding.secondSettingRow.checkBox.isChecked = patientSettings.justDialReviewAUTO?.value == 1
                binding.secondSettingRow.titleView.setTextColor(ContextCompat.getColor(requireContext(),if (patientSettings.justDialReviewAUTO?.value== 1) R.color.black else R.color.hintColorNew))

                binding.firstSettingRow.titleView.text = patientSettings.googleReviewAUTO?.title
                binding.firstSettingRow.checkBox.isChecked = patientSettings.googleReviewAUTO?.value == 1
                binding.firstSettingRow.titleView.setTextColor(ContextCompat.getColor(requireContext(),if (patientSettings.googleReviewAUTO?.value== 1) R.color.black else R.color.hintColorNew))

                binding.notifyPatientTv.text = patientSettings.title
                // The adapter is set only when payment confirmation choices exist, and it gets a
                // copy of the list.
                patientSettings.notifyPatientPaymentConfirmation?.choices?.let { settign->
                    binding.settingRecyclerView.adapter = SmsPatientSettingAdapter(ArrayList<Any>(settign), ItemClickCallback(this@SmsPatientSettingFragment, 0))
                }
            }
        }
    }
}
