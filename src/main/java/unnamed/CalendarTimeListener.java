/*
 * Copies each hour and minute the picker reports into a shared Calendar. Date, seconds and
 * milliseconds stay as they were, so a picked 14:30 keeps any earlier seconds.
 */
package unnamed;

import android.widget.TimePicker;

import java.util.Calendar;

public final class CalendarTimeListener implements TimePicker.OnTimeChangedListener {
    public final Calendar calendar;

    public CalendarTimeListener(Calendar calendar) {
        this.calendar = calendar;
    }

    public final void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
        // Setting the 24-hour field means no AM/PM handling is needed.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
    }
}
