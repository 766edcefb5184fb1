package unnamed

import android.app.AlertDialog
import android.os.HandlerThread
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.FullyDrawnReporter
import androidx.camera.core.Logger
import androidx.camera.core.Preview
import androidx.camera.video.Recorder
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk
import androidx.camera.video.internal.compat.quirk.DeviceQuirks
import androidx.camera.video.internal.encoder.Encoder
import androidx.compose.material.ripple.RippleHostView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.InvalidationTracker
import com.velnovel.R
import com.velnovel.device.DeviceHomePageActivity
import com.velnovel.utils.DeviceVersionDialog
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper
import com.google.common.util.concurrent.ListenableFuture
import com.talrilor.kivihealth.ui.dentalchart.DentalChartEnterFragment
import com.talrilor.kivihealth.ui.editprofile.EditProfileActivity
import com.talrilor.kivihealth.ui.ehr.pad.diagnosis.DiagnosisFragment
import com.talrilor.kivihealth.ui.ehr.pad.hne.HneFragment
import com.talrilor.kivihealth.ui.ehr_new.NewWritePrescriptionFragment
import com.talrilor.kivihealth.ui.home.more.MoreFragment
import com.talrilor.kivihealth.ui.nms.NmsConsultationAdapter
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter
import org.otwebrtc.EglRenderer
import org.webrtc.EglBase
import org.webrtc.EglBase10Impl
import org.webrtc.EglBase14Impl
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.VideoFrame

/** Runnable whose behaviour is selected by [type]; [target] is the object it acts on. */
class SwitchingRunnable(val target: Any?, val type: Int) : Runnable {

    /**
     * target is cast per type. A mismatch throws ClassCastException when run, not when posted.
     */
    override fun run() {
        when (type) {
            // cancel(true) allows a task that is already running to be interrupted.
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
                // Places the cursor after the existing text.
                val editText = fragment.binding!!.prescriptionLayout.inputEditText
                editText.setSelection(fragment.binding!!.prescriptionLayout.inputEditText.text.length)
            }
            5 -> {
                val activity = target as EditProfileActivity
                activity.showLoading(false)
            }
            6 -> EglBase10Impl.EglConnection.b(target as EglBase10Impl.EglConnection)
            7 -> EglBase14Impl.EglConnection.a(target as EglBase14Impl.EglConnection)
            8 -> EglRenderer.c(target as EglRenderer)
            9 -> org.webrtc.EglRenderer.f(target as org.webrtc.EglRenderer)
            10 -> (target as EglBase.EglConnection).release()
            11 -> {
                val editText = target as EditText
                // showSoftInput only acts on the focused view, so focus is requested first.
                // "input_method" is Context.INPUT_METHOD_SERVICE, and flag 1 is SHOW_IMPLICIT.
                editText.requestFocus()
                val inputMethodManager = editText.context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.showSoftInput(editText, 1)
            }
            12 -> {
                val reporter = target as FullyDrawnReporter
                // The reset and the check run together under the lock on reporter.c.
                synchronized(reporter.c) {
                    reporter.e = false
                    if (reporter.d == 0 && !reporter.f) {
                        reporter.b.invoke()
                        reporter.b()
                    }
                }
            }
            13 -> (target as HlsSampleStreamWrapper.Callback).a()
            14 -> {
                val fragment = target as HneFragment
                // Places the cursor after the existing text.
                val editText = fragment.binding!!.writePrescriptionBinding.inputEditText
                editText.setSelection(fragment.binding!!.writePrescriptionBinding.inputEditText.text.length)
            }
            15 -> InvalidationTracker.a(target as InvalidationTracker)
            16 -> (target as VideoFrame.I420Buffer).release()
            17 -> (target as org.otwebrtc.VideoFrame.I420Buffer).release()
            18 -> {
                val adapter = target as MonthCalendarAdapter
                adapter.C()
            }
            19 -> {
                val fragment = target as MoreFragment
                val socketRepository = fragment.viewModel.socketRepository
                val socketService = socketRepository.socketService
                try {
                    socketRepository.disconnectSocket()
                    socketService.listeners.add(socketRepository)
                    socketService.registerCoreListeners()
                } catch (e: Exception) {
                    e.stackTrace
                }
                // Clinic details sync runs even when reconnecting the socket threw.
                fragment.viewModel.syncClinicDetails()
                // Only start a new sync when a pending count is known and not zero
                if (fragment.viewModel.syncRepository.pendingSyncCount.value != null &&
                    fragment.viewModel.syncRepository.pendingSyncCount.value != 0
                ) {
                    // When the pending count is null or 0, only the subtitle is shown.
                    fragment.viewModel.syncRepository.startSync(true)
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
                holder.binding.actionButton.isEnabled = true
            }
            22 -> (target as Preview).o()
            23 -> {
                val owner = target as ProcessLifecycleOwner
                val count = owner.q
                val registry = owner.u
                // ON_PAUSE is sent only when q is 0, and that also sets r. ON_STOP also needs p to
                // be 0 and r set, so with both counts at 0, PAUSE precedes STOP.
                if (count == 0) {
                    owner.r = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.p == 0 && owner.r) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.s = true
                }
            }
            24 -> {
                Logger.a("Recorder")
                // Recorder.p runs only when the quirk lookup returns non-null.
                if (DeviceQuirks.a.b(DeactivateEncoderSurfaceBeforeStopEncoderQuirk::class.java) != null) {
                    Recorder.p(target as Encoder)
                }
            }
            25 -> RippleHostView.a(target as RippleHostView)
            // quit() discards pending messages, and later posts to this thread fail.
            26 -> {
                (target as HandlerThread).quit()
            }
            27 -> ScreenCapturerAndroid.a(target as ScreenCapturerAndroid)
            28 -> (target as AudioStream.AudioStreamCallback).a(true)
            else -> {
                // Every type above 28 lands here. Flag 0 requests the keyboard with no flags.
                val view = target as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
            }
        }
    }
}
