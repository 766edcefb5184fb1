/*
 * Runnable whose mode 0 refreshes the calendar's empty-view state. Any other mode reconnects the
 * socket, syncs clinic details, and then either starts a data sync or shows a wait subtitle.
 */
package unnamed

import android.view.View
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.ui.home.calendar.CalendarFragment
import dashboard.MainViewModel

class CalendarDataSyncRunnable(val mode: Int, val owner: CalendarFragment) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                owner.observable.apply {
                    // The empty view is hidden only when the adapter has at least one item; a null
                    // adapter counts as zero, so the empty view shows.
                    emptyViewVisibility = if (owner.appointmentsAdapter?.itemCount ?: 0 > 0) View.GONE else View.VISIBLE
                    // BR.mNoDataVisibility is the data-binding id of the empty-view visibility property
                    notifyPropertyChanged(BR.mNoDataVisibility)
                }
            }
            else -> {
                (owner.viewModel as MainViewModel).run {
                    socketRepository.apply {
                        val service = socketService
                        // After disconnecting, the repository adds itself as a listener. Any
                        // exception here is printed and swallowed, so clinic sync and the status
                        // check still run.
                        try {
                            disconnectSocket()
                            service.listeners.add(this)
                            service.registerCoreListeners()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    syncClinicDetails()

                    // A sync starts, and the method returns, only when a status exists and is not
                    // 0. Status 2 calls startSync(true), while status 0 or no status at all falls
                    // through to the wait subtitle.
                    if (dataSyncRepository.syncStatus.value != null) {
                        val status = dataSyncRepository.syncStatus.value
                        if (status == null || status != 0) {
                            dataSyncRepository.startSync(true)
                            return
                        }
                    }
                    owner.setActivitySubtitle("Data syncing is under process, Please wait...")
                }

            }
        }
    }

}
