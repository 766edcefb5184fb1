package unnamed;

import com.kizitonwose.calendar.view.internal.weekcalendar.WeekCalendarLayoutManager;

/**
 * Mode has no effect on behaviour: every mode ends in one call to notifyScrollListenerIfNeeded() on the layout manager.
 */
public final class CalendarRefreshRunnable implements Runnable {
    public final WeekCalendarLayoutManager layoutManager;
    public final int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                this.layoutManager.notifyScrollListenerIfNeeded();
                return;
            }
            case 0: 
        }
        this.layoutManager.notifyScrollListenerIfNeeded();
    }

    public CalendarRefreshRunnable(WeekCalendarLayoutManager weekCalendarLayoutManager, int mode) {
        this.mode = mode;
        this.layoutManager = weekCalendarLayoutManager;
    }
}
