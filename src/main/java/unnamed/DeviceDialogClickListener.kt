/*
 * Dialog button handlers for the device screen: one opens the system location settings, one starts
 * the device home page in connecting mode, and one disconnects the current device manager.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.velnovel.device.DeviceActivity
import com.velnovel.device.DeviceHomePageActivity

class LocationDialogClickListener(val activity: DeviceActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivity(intent)
    }

}


class ConnectValidDeviceDialogClickListener(val activity: DeviceActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {

        val intent = Intent(activity, DeviceHomePageActivity::class.java)
        intent.putExtra("connecting", true)
        // The extras carry the connecting flag and the screen's virtual arm cuff value to the home
        // page.
        intent.putExtra(
            "VIRTUAL_ARM_CUFF",
            activity.virtualArmCuff
        )
        // Request code 29 tags this launch, so the device activity can tell its result apart when
        // it returns.
        activity.startActivityForResult(intent, 29)
    }
}

class DisConnectValidDeviceDialogClickListener(val activity: DeviceActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.mDeviceManager?.disConnect()
    }
}
