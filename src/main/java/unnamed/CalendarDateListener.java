/*
 * Writes each date the picker reports into a shared Calendar and leaves the time-of-day fields as
 * they were.
 */
package unnamed;

import android.widget.DatePicker;

import java.util.Calendar;

public final class CalendarDateListener implements DatePicker.OnDateChangedListener {
    public final Calendar calendar;

    public CalendarDateListener(Calendar calendar) {
        this.calendar = calendar;
    }

    /**
     * Both the picker and Calendar count months from zero, so month passes through unchanged; for
     * example, March arrives as 2.
     */
    public final void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        calendar.set(year, month, day);
    }
}
