/*
 * Handles the switches of a patient SMS settings screen and records changed choices in
 * SmsEmailViewModel. kind 0 is a master switch: it shows or hides the detail rows and unchecks
 * both rows when turned off. kind 1 handles the second row's state and any other kind handles the
 * first row's. Those two branches recolour the titles and keep both rows from staying checked
 * together. In each branch the new state is compared with the saved setting and passed to
 * updatePendingSetting only when it differs.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentSmsPatientSettingBinding
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.SmsEmailViewModel
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.SmsPatientSettingFragment

/** Checked-change listener for the switches of SmsPatientSettingFragment; [kind] selects the switch. A changed state is sent to the view model only when it differs from the saved setting (status 1 means enabled). */
class SmsPatientSettingCheckedListener(val binding: FragmentSmsPatientSettingBinding, val fragment: SmsPatientSettingFragment, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, checkedState: Boolean) {
        if (kind == 0) {
            val isChecked = checkedState
            
            binding.apply {
                                    // Turning the master switch off also unchecks both rows. If a
                                    // row's checkbox has its own OnCheckedChangeListener, it runs
                                    // whenever this call changes its state.
                                    if (isChecked) {
                                        viewDivider.visibility = View.VISIBLE
                                        bottomView.visibility = View.VISIBLE
                                    } else {
                                        viewDivider.visibility = View.GONE
                                        firstSettingRow.checkBox.isChecked = false
                                        secondSettingRow.checkBox.isChecked = false
                                        bottomView.visibility = View.GONE
                                    }
                                    // The cast throws if viewModel is not an SmsEmailViewModel.
                                    // When no settings are loaded, nothing is queued.
                                    val model = fragment.viewModel as SmsEmailViewModel
                                    val settings = model.getPatientSettings()
                                    if (settings != null) {
                                        // A saved value of 1 means enabled, and anything else,
                                        // including null, means disabled. With a saved 1 and the
                                        // switch turned off, false differs from true and an update
                                        // is queued. Turning the switch back on matches the saved
                                        // 1 and queues nothing.
                                        val enabled = settings.feedbackSMS?.value == 1
                                        if (isChecked != enabled) {
                                            settings.feedbackSMS?.field?.let { key -> model.updatePendingSetting(key, 0, isChecked) }
                                        }
                                    }
                                }
        } else if (kind == 1) {
            val checked = checkedState
            
            binding.apply {
                                    // The row title is black while checked and hint-coloured while
                                    // unchecked.
                                    secondSettingRow.titleView.setTextColor(
                                        if (checked) ContextCompat.getColor(fragment.requireContext(), R.color.black) else ContextCompat.getColor(
                                            fragment.requireContext(), R.color.hintColorNew
                                        )
                                    )
                                    // Checking this row while the first is checked unchecks the
                                    // first. It then queues false for googleReviewAUTO directly,
                                    // without comparing it with the saved value.
                                    if (checked && firstSettingRow.checkBox.isChecked) {
                                        firstSettingRow.checkBox.isChecked = false
                                        val model = fragment.viewModel as SmsEmailViewModel
                                        model.getPatientSettings()?.googleReviewAUTO?.field?.let { key -> model.updatePendingSetting(key, 0, false) }
                                    }
                                    // The first row's title is greyed whenever that row ends up
                                    // unchecked, whether it was just cleared here or was already
                                    // off.
                                    if (!firstSettingRow.checkBox.isChecked) {
                                        firstSettingRow.titleView.setTextColor(
                                            ContextCompat.getColor(fragment.requireContext(), R.color.hintColorNew)
                                        )
                                    }
                                    val model = fragment.viewModel as SmsEmailViewModel
                                    val settings = model.getPatientSettings()
                                    if (settings != null) {
                                        // This is the same saved-value comparison as the master
                                        // switch, here made against justDialReviewAUTO.
                                        val enabled = settings.justDialReviewAUTO?.value == 1
                                        if (checked != enabled) {
                                            settings.justDialReviewAUTO?.field?.let { key -> model.updatePendingSetting(key, 0, checked) }
                                        }
                                    }
                                }
        } else {
            val checked = checkedState
            
            binding.apply {
                                    firstSettingRow.titleView.setTextColor(
                                        if (checked) ContextCompat.getColor(fragment.requireContext(), R.color.black) else ContextCompat.getColor(
                                            fragment.requireContext(), R.color.hintColorNew
                                        )
                                    )
                                    // This mirrors the other row: checking this one clears the
                                    // second row and queues false for justDialReviewAUTO. After
                                    // this branch, the two rows are never both checked.
                                    if (checked && secondSettingRow.checkBox.isChecked) {
                                        secondSettingRow.checkBox.isChecked = false
                                        val model = fragment.viewModel as SmsEmailViewModel
                                        model.getPatientSettings()?.justDialReviewAUTO?.field?.let { key -> model.updatePendingSetting(key, 0, false) }
                                    }
                                    if (!secondSettingRow.checkBox.isChecked) {
                                        secondSettingRow.titleView.setTextColor(
                                            ContextCompat.getColor(fragment.requireContext(), R.color.hintColorNew)
                                        )
                                    }
                                    val model = fragment.viewModel as SmsEmailViewModel
                                    val settings = model.getPatientSettings()
                                    if (settings != null) {
                                        // This compares against googleReviewAUTO. A missing field
                                        // key means nothing is queued, even when the state
                                        // differs.
                                        val enabled = settings.googleReviewAUTO?.value == 1
                                        if (checked != enabled) {
                                            settings.googleReviewAUTO?.field?.let { key -> model.updatePendingSetting(key, 0, checked) }
                                        }
                                    }
                                }
        }
    }
}
