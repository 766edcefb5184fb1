/*
 * Writes a date chosen in a DatePickerDialog back into the discharge summary filter dialog. Kind 0
 * updates startCalendar, searchInput and searchText; any other kind updates endCalendar, dateInput
 * and admitFilterText. Each input field shows a readable label, while the matching text property
 * holds the same date in datePattern.
 */
package unnamed

class DischargeDateSetListener(
    val dialog: com.talrilor.kivihealth.ui.admit.DischargeSummaryFilterDialog,
    val kind: Int
) : android.app.DatePickerDialog.OnDateSetListener {

    override fun onDateSet(picker: android.widget.DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        when (kind) {
            0 -> {
                val calendar = dialog.startCalendar
                calendar.set(java.util.Calendar.YEAR, year)
                // DatePicker months are zero-based like Calendar.MONTH, so March arrives as 2 and
                // is stored unchanged.
                calendar.set(java.util.Calendar.MONTH, month)
                calendar.set(java.util.Calendar.DAY_OF_MONTH, dayOfMonth)
                // Locale.US keeps weekday and month names in English whatever the device locale,
                // giving labels of the form weekday, two-digit day, short month and four-digit
                // year.
                var dateFormat = java.text.SimpleDateFormat("E, dd MMM yyyy", java.util.Locale.US)
                var dateValueFormat = java.text.SimpleDateFormat(dialog.datePattern, java.util.Locale.US)
                dialog.binding.searchInput.setText(dateFormat.format(calendar.time))
                dialog.searchText = dateValueFormat.format(calendar.time)
            }
            else -> {
                val calendar = dialog.endCalendar
                calendar.set(java.util.Calendar.YEAR, year)
                calendar.set(java.util.Calendar.MONTH, month)
                calendar.set(java.util.Calendar.DAY_OF_MONTH, dayOfMonth)
                var dateFormat = java.text.SimpleDateFormat("E, dd MMM yyyy", java.util.Locale.US)
                var dateValueFormat = java.text.SimpleDateFormat(dialog.datePattern, java.util.Locale.US)
                dialog.binding.dateInput.setText(dateFormat.format(calendar.time))
                dialog.admitFilterText = dateValueFormat.format(calendar.time)
            }
        }
    }
}
