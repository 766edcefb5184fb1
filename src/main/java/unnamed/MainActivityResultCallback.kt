/*
 * Shared result callback for MainActivity's launchers, with caseIndex choosing how the result is
 * read. Cases 0, 1, 2 and the default cast the result to ActivityResult, while case 3 casts it to
 * Boolean, so each instance must be registered with a contract of the matching output type or the
 * cast throws ClassCastException. Cases 0 to 2 act only on RESULT_OK and ignore any other result
 * code.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityMainNewBinding
import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.extensions.canAddWindowOverlay
import dashboard.MainActivity
import dashboard.MainViewModel
import dashboard.NotificationRationaleListener
import dashboard.SettingDialogListener

class MainActivityResultCallback(private val activity: MainActivity, private val caseIndex: Int) : ActivityResultCallback<Any> {

    override fun onActivityResult(result: Any) {
        when(caseIndex) {
            0 -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val activityMainBinding: ActivityMainNewBinding = activity.binding
                    // Switches the bottom navigation to the calendar tab before running a
                    // non-forced sync.
                    activityMainBinding.bottomNavigation.selectedItemId = R.id.calendarFragment
                    activity.syncData(false)
                }
            }
            1 -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val intentData = result.data
                    // A missing intent or a false book_appointment flag falls back to a sync; when
                    // the flag is true, patient_id must be present, since the !! throws if it is
                    // absent.
                    if (intentData != null && intentData.getBooleanExtra("book_appointment", false)) {
                        val patientId = intentData.getStringExtra("patient_id")!!
                        activity.openPatientDetail(patientId, "", true, false)
                    } else {
                        activity.syncData(false)
                    }
                }
            }
            2 -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val viewModel = activity.viewModel
                    val mainViewModel: MainViewModel = viewModel
                    // Disconnects the socket, shows the restart message, then after 2000 ms
                    // MainActivityDelayedTask case 0 calls finishAffinity to close the app's task.
                    mainViewModel.disconnectSocket()
                    activity.showOnUiThread("Please restart the app!")
                    val mainLooper = Looper.getMainLooper()
                    Handler(mainLooper).postDelayed(MainActivityDelayedTask(activity, 0), 2000L)
                }
            }
            3 -> {
                val isGranted = result as Boolean
                // Acts only when permission was denied on Android 13 (TIRAMISU, API 33) or later,
                // where notification permission is requested at runtime; on older versions, or
                // when granted, nothing happens.
                if (!isGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Both branches show the same title, message and buttons and are not
                    // cancelable; only the listener differs, a rationale listener when the
                    // rationale should be shown and a settings listener otherwise.
                    if (MiscApiHelper.shouldShowMainNotificationRationale(activity)) {
                        val title = activity.getString(R.string.title_notification_permission)
                        val content = activity.getString(R.string.setting_msg_notification_permission)
                        val cancelKey = activity.getString(R.string.cancel)
                        val confirmKey = activity.getString(R.string.ok)
                        CustomAlertDialog(activity, title, content, cancelKey, confirmKey, false, NotificationRationaleListener(activity)).show()
                    } else {
                        val title = activity.getString(R.string.title_notification_permission)
                        val content = activity.getString(R.string.setting_msg_notification_permission)
                        val cancelKey = activity.getString(R.string.cancel)
                        val confirmKey = activity.getString(R.string.ok)
                        CustomAlertDialog(activity, title, content, cancelKey, confirmKey, false, SettingDialogListener(activity)).show()
                    }
                }
            }
            else -> {
                result as ActivityResult
                // Runs only on API 26 exactly and only while overlay permission is still missing;
                // the result code is not checked here.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && !Settings.canDrawOverlays(activity)) {
                    activity.canAddWindowOverlay()
                }
            }
        }
    }
}
