package unnamed

import android.app.Activity
import android.widget.Toast
import com.velnovel.R

/**
 * Tells the user that the device reported its temperature (deviceTemperatureNotification).
 */
class DeviceTemperatureRunnable(val activity: Activity, val mode: Int) : Runnable {
    override fun run() {
        Toast.makeText(activity, activity.getString(R.string.device_temperature_notification), Toast.LENGTH_SHORT).show()
    }
}
