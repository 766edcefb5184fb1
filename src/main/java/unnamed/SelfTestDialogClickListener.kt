/*
 * Handles clicks from two dialogs, and the selector fixes the target's type. Selector 0 finishes
 * the CaptureManager's activity, read from its private field by reflection. Any other selector
 * starts the self-test type checked in the list on DeviceHomePageActivity.
 */
package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import com.velnovel.R
import com.velnovel.device.DeviceHomePageActivity
import com.journeyapps.barcodescanner.CaptureManager

class SelfTestDialogClickListener(val target: Any, val selector: Int) : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface?, button: Int) {
		when (selector) {
			0 -> {
				// the scanner keeps its activity private: read as CaptureManager's own lambda does
				(CaptureManager::class.java.getDeclaredField("activity").apply { isAccessible = true }
					.get(target as CaptureManager) as android.app.Activity).finish()
			}
			else -> {
				(target as DeviceHomePageActivity).apply {
					dialog as AlertDialog
					val which = dialog.listView.checkedItemPosition
					// -1 means no row is checked, so an alert asks for a type instead. Otherwise
					// position 2 starts test 3 after the wait dialog shows.
					if (which != -1) {
						// self-test types are numbered from 1
						val finalWhich = which + 1
						showLoadingDialog(
							getString(R.string.device_self_test_wait), false
						)
						DeviceHomePageActivity.deviceManager!!.startSelfTest(finalWhich)
					} else {
						showAlertDialog(R.string.device_self_test, R.string.device_self_test_select_type)
					}
				}
			}
		}
	}
}
