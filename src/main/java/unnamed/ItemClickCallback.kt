/*
 * Forwards a settings-item change to the fragment's view model. Every kind makes the same call,
 * reordering the arguments from (index, key, value) into (key, index, value).
 */
package unnamed

import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.SmsPatientSettingFragment

class ItemClickCallback(
    val fragment: SmsPatientSettingFragment,
    val kind: Int
) : kotlin.jvm.functions.Function3<Int, String, Any, Unit> {

    override fun invoke(index: Int, key: String, value: Any) {
        when (kind) {
            0 -> fragment.viewModel.updatePendingSetting(key, index, value)
            else -> fragment.viewModel.updatePendingSetting(key, index, value)
        }
    }
}
