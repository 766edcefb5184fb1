package unnamed

import android.content.DialogInterface
import com.velnovel.DeviceRequests
import com.velnovel.device.DeviceHomePageActivity

/**
 * Dialog button callbacks of the device screens:
 *
 *   * `0` – cancel the dialog
 *   * `1` – reset the device
 *   * `2` – restore factory defaults
 *   * `3`..`6` – forwarded to [DeviceRequests]
 *   * `7` – leaves the dialog open
 *   * any other – cancel the dialog
 */
class DeviceHomeDialogClickListener(
    val mode: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                dialog.cancel()
            }
            1 -> {
                // deviceManager must be set before this dialog is shown, or the !! throws
                // NullPointerException.
                val manager = DeviceHomePageActivity.deviceManager!!
                manager.reset()
            }
            2 -> {
                val manager = DeviceHomePageActivity.deviceManager!!
                manager.restoreFactoryDefaults()
            }
            3 -> {
                // Modes 3 to 6 pass dialog and which through unchanged, and the dialog is not
                // cancelled here.
                DeviceRequests.Companion.onHemoglobinSensitivityConfirmed(dialog, which)
            }
            4 -> {
                DeviceRequests.Companion.onVirtualArmCuffConfirmed(dialog, which)
            }
            5 -> {
                DeviceRequests.Companion.onHgbUnitsConfirmed(dialog, which)
            }
            6 -> {
                DeviceRequests.Companion.onSetDialogItemSelected(dialog, which)
            }
            7 -> {
                // Mode 7 leaves the dialog open.
            }
            else -> {
                // The fallback cancels the dialog, just like mode 0.
                dialog.cancel()
            }
        }
    }
}
