/*
 * Runs one action on a single untyped target, chosen by type, after casting the target to what
 * that branch needs. The actions release or stop resources (a future, an EGL connection, a video
 * buffer, a handler thread), show UI such as a dialog, an error or the keyboard, move a search
 * cursor to the end, or re-enable a call button. Type 19 reconnects the socket listeners and then
 * either starts a data sync or shows a waiting subtitle. Any type without its own branch treats
 * the target as a View.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.os.HandlerThread
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.velnovel.R
import com.velnovel.device.DeviceHomePageActivity
import com.velnovel.utils.DeviceVersionDialog
import com.google.common.util.concurrent.ListenableFuture
import com.talrilor.kivihealth.ui.dentalchart.DentalChartEnterFragment
import com.talrilor.kivihealth.ui.editprofile.EditProfileActivity
import com.talrilor.kivihealth.ui.ehr.pad.diagnosis.DiagnosisFragment
import com.talrilor.kivihealth.ui.ehr.pad.hne.HneFragment
import com.talrilor.kivihealth.ui.ehr_new.NewWritePrescriptionFragment
import com.talrilor.kivihealth.ui.home.more.MoreFragment
import com.talrilor.kivihealth.ui.nms.NmsConsultationAdapter
import org.webrtc.EglBase
import org.webrtc.VideoFrame

/** Runnable whose behaviour is selected by [type]; [target] is the object it acts on. */
class SwitchingRunnable(val target: Any?, val type: Int) : Runnable {

    /**
     * The cast happens when run is called, so a target that does not match its type throws on the
     * thread that runs it.
     */
    override fun run() {
        when (type) {
            0 -> {
                (target as ListenableFuture<*>).cancel(true)
            }
            1 -> {
                val fragment = target as DentalChartEnterFragment
                fragment.initView()
            }
            2 -> {
                val versionDialog = target as DeviceVersionDialog
                versionDialog.show()
            }
            3 -> (target as DeviceHomePageActivity).showBluetoothError()
            4 -> {
                val fragment = target as DiagnosisFragment
                val editText = fragment.binding!!.prescriptionLayout.editSearch
                // Setting the selection to the text length puts the cursor after the last
                // character; for example, "abc" gives 3.
                editText.setSelection(fragment.binding!!.prescriptionLayout.editSearch.text.length)
            }
            5 -> {
                val activity = target as EditProfileActivity
                activity.showLoading(false)
            }
            10 -> (target as EglBase.EglConnection).release()
            11 -> {
                val editText = target as EditText
                // showSoftInput only acts on the focused view, so focus is requested first.
                editText.requestFocus()
                val inputMethodManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
            14 -> {
                val fragment = target as HneFragment
                val editText = fragment.binding!!.writePrescriptionBinding.editSearch
                // This is the same cursor move as type 4, applied to the write prescription search
                // field.
                editText.setSelection(fragment.binding!!.writePrescriptionBinding.editSearch.text.length)
            }
            16 -> (target as VideoFrame.I420Buffer).release()
            19 -> {
                val fragment = target as MoreFragment
                val socketRepository = fragment.viewModel!!.socketRepository
                val socketService = socketRepository.socketService
                try {
                    // The socket is disconnected, the repository is added back as a listener and
                    // the core listeners are registered again. Any exception is printed, and
                    // syncClinicDetails still runs afterwards.
                    socketRepository.disconnectSocket()
                    socketService.listeners.add(socketRepository)
                    socketService.registerCoreListeners()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                fragment.viewModel!!.syncClinicDetails()
                // Only start a new sync when a pending count is known and not zero
                if (fragment.viewModel!!.dataSyncRepository.syncStatus.value != null &&
                    fragment.viewModel!!.dataSyncRepository.syncStatus.value != 0
                ) {
                    // For example, a status of 5 starts a sync with true, while a status of 0 or
                    // null shows the waiting subtitle instead.
                    fragment.viewModel!!.dataSyncRepository.startSync(true)
                } else {
                    fragment.setActivitySubtitle("Data syncing is under process, Please wait...")
                }
            }
            20 -> {
                val fragment = target as NewWritePrescriptionFragment
                fragment.setActivityFlagValue(false)
            }
            21 -> {
                val holder = target as NmsConsultationAdapter.VersionViewHolder
                holder.binding.callLayout.isEnabled = true
            }
            26 -> {
                (target as HandlerThread).quit()
            }
            else -> {
                // Unlisted types such as 6 or 12 land here. The keyboard is requested with flag 0,
                // and unlike type 11, focus is not requested first.
                val view = target as View
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
            }
        }
    }
}
