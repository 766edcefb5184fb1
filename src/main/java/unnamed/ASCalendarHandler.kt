/*
 * Stores a calendar toggle from a check-change value. The fragment's view model is cast to
 * ASCalendarViewModel, mode picks which field of the loaded calendarSettings to use, and putValue
 * saves the new Boolean under that field. If the response or the chosen field is still null, the
 * change is dropped.
 */
package unnamed

import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar.ASCalendarFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar.ASCalendarViewModel

/**
 * Check-change callbacks of [ASCalendarFragment]; each mode stores one
 * tele-medicine toggle:
 *
 *   * `0` – tele-medicine on Skype
 *   * `1` – tele-medicine on Call
 *   * `2` – tele-medicine on Chat
 */
class ASCalendarHandler(
    val fragment: ASCalendarFragment,
    val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // The cast throws unless the callback gets a non-null Boolean.
        val isChecked = value as Boolean
        val vm = fragment.viewModel
        when (mode) {
            0 -> {
                val response = (vm as ASCalendarViewModel).calendarSettings
                val settingField = response?.calendarSettings?.teleMedicineOnSkype?.field
                if (settingField != null) {
                    vm.putValue(isChecked, settingField)
                }
            }
            1 -> {
                val response = (vm as ASCalendarViewModel).calendarSettings
                val settingField = response?.calendarSettings?.teleMedicineOnCall?.field
                if (settingField != null) {
                    vm.putValue(isChecked, settingField)
                }
            }
            else -> {
                // Any mode other than 0 or 1 lands here and writes the Chat toggle.
                val response = (vm as ASCalendarViewModel).calendarSettings
                val settingField = response?.calendarSettings?.teleMedicineOnChat?.field
                if (settingField != null) {
                    vm.putValue(isChecked, settingField)
                }
            }
        }
    }
}
