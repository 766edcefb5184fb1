/*
 * Reacts to a setting row's switch. It recolours the title, and it shows the admin-password group
 * only when the switch is on and the password setting is enabled. It then records or drops a
 * pending update in the view model, depending on whether the new state differs from the saved
 * value.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentDoctorSettingBinding
import com.talrilor.kivihealth.databinding.LayoutSettingItemRowBinding
import com.talrilor.kivihealth.model.response.DocSmsEmailSettings
import com.talrilor.kivihealth.model.response.Setting
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.SmsEmailViewModel
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.DoctorSettingFragment

class DoctorSettingToggleListener(
    private val itemBinding: LayoutSettingItemRowBinding,
    private val fragment: DoctorSettingFragment,
    private val binding: FragmentDoctorSettingBinding,
    private val settings: DocSmsEmailSettings,
    private val adminSetting: Setting
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val color = ContextCompat.getColor(
            fragment.requireContext(),
            if (isChecked) R.color.black else R.color.hintColorNew
        )
        itemBinding.titleView.setTextColor(color)

        // Password group visibility
        val isPassEnabled = settings.adminPassword?.enabled ?: false
        // A null adminPassword counts as disabled, so the group is hidden.
        binding.group.visibility = if (isChecked && isPassEnabled) View.VISIBLE else View.GONE
        if (isChecked && isPassEnabled) {
            // The field is refilled each time the group becomes visible; a null value gives an
            // empty field.
            binding.passwordEditText.setText(settings.adminPassword?.value ?: "")
        }

        // Pending update handling
        val originalValue = (adminSetting.value == 1)

        // The saved value counts as on only when it equals 1. For example, with value 1, switching
        // off records a pending update with false, and switching back on removes that entry, so
        // only real changes stay pending.
        if (isChecked != originalValue) {
            // A null field means nothing is recorded or removed.
            adminSetting.field?.let {
                (fragment.viewModel as SmsEmailViewModel).updatePendingSetting(it, 0, isChecked)
            }
        } else {
            adminSetting.field?.let {
                (fragment.viewModel as SmsEmailViewModel).pendingUpdates.remove(it)
            }
        }
    }
}
