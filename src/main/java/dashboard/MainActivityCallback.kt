/*
 * Turns one value delivered to MainActivity into MainViewModel work. The value's meaning depends
 * on caseIndex: finishing a sync and loading consultants, accepting the agreement, or wiping data
 * and logging out. Each branch casts activity.getViewModel() to MainViewModel, so any other view
 * model type throws ClassCastException.
 */
package dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// caseIndex selects which of the activity's callbacks this instance handles
class MainActivityCallback(private val activity: MainActivity, private val caseIndex: Int) : Function1<Any, Unit> {
    /**
     * p1 must be an Int for caseIndex 0 and other values, and a Boolean for caseIndex 1. Any other type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (caseIndex) {
            0 -> {
                // Only the Int 1 acts; any other number is ignored.
                if (p1 as Int == 1) {
                    val viewModel = activity.getViewModel() as MainViewModel
                    viewModel.syncComplete.value = true
                    // getConsultants runs on the IO dispatcher, so a slow load does not block the
                    // thread that invoked this callback.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.getConsultants()
                    }
                }
            }
            1 -> {
                if (p1 as Boolean) {
                    val viewModel = activity.getViewModel() as MainViewModel
                    // No dispatcher is passed, so this runs on viewModelScope's default Main
                    // dispatcher.
                    viewModel.viewModelScope.launch {
                        viewModel.acceptKiviAgreement()
                    }
                }
            }
            else -> {
                val it = p1 as Int
                if (it == 1) {
                    activity.showLoading(false)
                    val viewModel = (activity.getViewModel() as MainViewModel)
                    // Removes only the observers tied to this activity as lifecycle owner, so it
                    // stops reacting to consultant updates before the data is cleared.
                    if (viewModel.consultantsLiveData.hasObservers()) {
                        viewModel.consultantsLiveData.removeObservers(activity)
                    }
                    // removeAllData clears storage on IO and then switches to Main for the socket
                    // disconnect and navigation.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.removeAllData()
                    }
                }
            }
        }
    }
}
