/*
 * Runs one of five deferred actions, chosen by switchingField, and reads index, target and
 * argument as that action's untyped inputs. The actions scroll a week calendar to a day and
 * refresh it, update a device home page's battery display, forward a result to a profile writer's
 * diagnostics callback, dispatch a device request message, or report a DRM session acquisition to
 * a listener. Each constructor fixes how the three values are stored. The casts in run() throw
 * ClassCastException if the stored objects don't match the chosen branch. Reflection and the
 * file-level suppression reach members the calendar and profile writer keep private.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velnovel.DeviceRequests
import com.velnovel.device.DeviceHomePageActivity
import com.velnovel.singular.mobile.sdk.device.DeviceStatus
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import android.view.View
import androidx.profileinstaller.ProfileInstaller
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.view.internal.CalendarLayoutManager
import com.kizitonwose.calendar.view.internal.weekcalendar.WeekCalendarLayoutManager
import androidx.profileinstaller.DeviceProfileWriter
import java.io.Serializable
import java.time.LocalDate

class DispatchRunnable : Runnable {
    // Selects which action run() performs.
    @JvmField val switchingField: Int
    /**
     * Integer input whose meaning depends on the branch: an adapter position in 0, a mode selector
     * in 1, and passed on unchanged in 2 through 4.
     */
    @JvmField val index: Int
    @JvmField val target: Any?
    @JvmField val argument: Any?

    constructor(index: Int, activity: DeviceHomePageActivity, status: DeviceStatus?) {
        // This constructor always selects the device home page branch.
        switchingField = 1
        this.index = index
        this.target = activity
        this.argument = status
    }

    override fun run() {
        val index = this.index
        val argument = this.argument
        val target = this.target
        when (switchingField) {
            0 -> {
                val manager = target as WeekCalendarLayoutManager
                // the calendar's layout manager keeps its view and offset helper private
                val view = CalendarLayoutManager::class.java.getDeclaredField("calView")
                    .apply { isAccessible = true }.get(manager) as RecyclerView
                // findViewHolderForAdapterPosition returns null when the item at index is not laid
                // out, and then nothing scrolls or refreshes.
                val holder = view.findViewHolderForAdapterPosition(index)
                if (holder != null) {
                    val itemView = holder.itemView
                    if (itemView != null) {
                        val offset = CalendarLayoutManager::class.java
                            .getDeclaredMethod("calculateDayViewOffsetInParent", Any::class.java, View::class.java)
                            .apply { isAccessible = true }.invoke(manager, argument as LocalDate, itemView) as Int
                        // The day view's offset is passed negated, e.g. an offset of 120 px
                        // becomes -120.
                        manager.scrollToPositionWithOffset(index, -offset)
                        // Posting queues the refresh to run after the current UI work, once the
                        // scroll has been requested.
                        view.post(CalendarRefreshRunnable(manager, 1))
                    }
                }
                return
            }
            1 -> {
                val activity = target as DeviceHomePageActivity
                // Index 1 stores the new status, which may be null, and redraws the battery view;
                // any other index only touches the percent display.
                if (index == 1) {
                    activity.deviceStatus = argument as DeviceStatus?
                    activity.SetBatteryStatusView()
                } else {
                    val dialog = activity.dialog
                    // The percent is hidden only while the dialog is showing; a null battery view
                    // is skipped.
                    if (dialog != null && dialog.isShowing) {
                        val batteryView = activity.batteryView
                        if (batteryView != null) {
                            batteryView.hasPercent = false
                            batteryView.invalidate()
                        }
                    }
                }
                return
            }
            // The diagnostics callback is read through reflection at run time and handed index and
            // argument unchanged.
            2 -> {
                // the profile writer keeps its diagnostics callback private
                (DeviceProfileWriter::class.java.getDeclaredField("mDiagnostics").apply { isAccessible = true }
                    .get(target as DeviceProfileWriter) as ProfileInstaller.DiagnosticsCallback)
                    .onResultReceived(index, argument as Serializable?)
                return
            }
            3 -> {
                // Unchecked cast: the map's key and value types are not verified.
                val map = argument as HashMap<String, Any>
                // In this branch target must be a String.
                DeviceRequests.dispatchMessage(target as String, index, map)
                return
            }
            else -> {
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                // The window index and media period id are read from the dispatcher when the
                // runnable runs, not when it is built.
                val windowIndex = dispatcher.windowIndex
                (argument as DrmSessionEventListener).onDrmSessionAcquired(windowIndex, dispatcher.mediaPeriodId, index)
                return
            }
        }
    }

    constructor(dispatcher: DrmSessionEventListener.EventDispatcher, listener: DrmSessionEventListener, index: Int) {
        // Always selects the DRM branch, which run() reaches through its else case.
        switchingField = 4
        this.target = dispatcher
        this.argument = listener
        this.index = index
    }

    constructor(target: Any?, index: Int, argument: Serializable?, switchingField: Int) {
        // The caller chooses the branch; argument is typed Serializable?, which fits branch 0
        // (LocalDate), 2 and 3 (HashMap).
        this.switchingField = switchingField
        this.target = target
        this.index = index
        this.argument = argument
    }
}
