/*
 * Runnable that runs one DeviceActivity step chosen by variant: 0 hands deviceList to the adapter
 * and redraws it, 1 calls scanLeDevice(true), 2 hides the status view, and any other value
 * refreshes devices.
 */
package unnamed

import android.view.View
import com.velnovel.device.DeviceActivity

class DeviceRunnable(val activity: DeviceActivity, val variant: Int) : Runnable {
    override fun run() {
        when (variant) {
            0 -> {
                val adapter = activity.deviceAdapter!!
                adapter.devices = activity.deviceList
                adapter.notifyDataSetChanged()
            }

            1 -> {
                activity.deviceManager!!.scanLeDevice(true)
            }

            2 -> {
                activity.statusView!!.visibility = View.GONE
            }

            3 -> {
                activity.refreshDevices()
            }

            else -> {
                activity.refreshDevices()
            }
        }
    }
}
