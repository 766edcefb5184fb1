/*
 * Switch callback that saves a telemedicine toggle through the calendar view model. caseIndex 0
 * targets the Skype setting, 1 the call setting and any other value the chat setting. Each passes
 * isChecked with that setting's field to putSettingValue.
 */
package unnamed

import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar.CalendarFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar.CalendarViewModel

class TeleMedicineToggleHandler(
    private val fragment: CalendarFragment,
    private val caseIndex: Int,
) : (Boolean) -> Unit {
  override fun invoke(isChecked: Boolean) {
    when (caseIndex) {
      0 -> {
        // The cast throws if the fragment's viewModel is not a CalendarViewModel.
        with(fragment.viewModel as CalendarViewModel) {
          // If the settings or the field along this chain is null, nothing is saved.
          calendarSettings?.calendarSettings?.teleMedicineOnSkype?.field?.let {
            putSettingValue(isChecked, it)
          }
        }
      }
      1 -> {
        with(fragment.viewModel as CalendarViewModel) {
          calendarSettings?.calendarSettings?.teleMedicineOnCall?.field?.let {
            putSettingValue(isChecked, it)
          }
        }
      }
      else -> {
        with(fragment.viewModel as CalendarViewModel) {
          calendarSettings?.calendarSettings?.teleMedicineOnChat?.field?.let {
            putSettingValue(isChecked, it)
          }
        }
      }
    }
  }
}
