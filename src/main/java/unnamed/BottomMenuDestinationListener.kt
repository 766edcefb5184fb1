/*
 * Keeps the main activity's bottom menu in step with navigation. Each time the destination
 * changes, it picks a tab index and a floating action icon from the new destination's id and
 * writes both into the activity's observable, notifying each bound property right after its field
 * is set. The calendar screen maps to tab 0 with the calendar icon, the patients screen to tab 1
 * with the add-patient icon, and any other destination to tab 2 with no icon.
 */
package unnamed

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import dashboard.MainActivity

class BottomMenuDestinationListener(val activity: MainActivity) :
    NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val currentTab = destination.id
        when (currentTab) {
            R.id.calendarFragment -> {
                activity.observable().actionIcon = ContextCompat.getDrawable(activity, R.drawable.ic_calendar_bottom_menu)
                // Each field change is followed by its own notify id, BR.floatingIcon for actionIcon
                // and BR.pageIndex for selectedTab. The pairs must stay matched or the bound views won't refresh.
                activity.observable().notifyPropertyChanged(BR.floatingIcon)

                activity.observable().selectedTab = 0
                activity.observable().notifyPropertyChanged(BR.pageIndex)

            }
            R.id.patientsFragment -> {
                activity.observable().actionIcon = ContextCompat.getDrawable(activity, R.drawable.ic_add_patient)
                activity.observable().notifyPropertyChanged(BR.floatingIcon)
                activity.observable().selectedTab = 1
                activity.observable().notifyPropertyChanged(BR.pageIndex)
            }
            else -> {
                // Any destination not matched above lands here, so every other screen selects tab
                // 2 and hides the floating icon by setting it to null.
                activity.observable().selectedTab = 2
                activity.observable().notifyPropertyChanged(BR.pageIndex)
                activity.observable().actionIcon = null
                activity.observable().notifyPropertyChanged(BR.floatingIcon)
            }
        }
    }
}
