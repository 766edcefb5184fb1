/*
 * Click listener that closes a dialog on the given DeviceHomePageActivity: id 0 calls
 * dismissAlertDialog(), and any other id dismisses the activity's dialog field, where the !!
 * throws if that field is null.
 */
package unnamed

import android.view.View
import com.velnovel.common.BaseActivity
import com.velnovel.device.DeviceHomePageActivity

public class DeviceHomeClickListener(
    val activity: DeviceHomePageActivity,
    val callbackId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (callbackId) {
            0 -> {
                activity.let {
                    BaseActivity.TYPE_DEFAULT
                    it.dismissAlertDialog()
                }
            }
            else -> {
                DeviceHomePageActivity.messageNames
                activity.dialog!!.dismiss()
            }
        }
    }
}
