/*
 * Calls into the calendar adapter once its RecyclerView item animations finish. Kind 0 requires a
 * MonthCalendarAdapter and calls C(); any other kind requires a WeekCalendarAdapter and calls B(),
 * and a mismatched adapter makes the cast throw.
 */
package unnamed

import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter
import com.kizitonwose.calendar.view.internal.weekcalendar.WeekCalendarAdapter

class CalendarAnimatorFinishedListener(
    val adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>,
    val kind: Int
) : androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {

    override fun onAnimationsFinished() {
        when (kind) {
            0 -> (adapter as MonthCalendarAdapter<*>).C()
            else -> (adapter as WeekCalendarAdapter<*>).B()
        }
    }
}
