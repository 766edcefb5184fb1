package unnamed

import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.CameraControl
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.zxing.client.android.AmbientLightManager
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.talrilor.kivihealth.databinding.ActivityPatientDetailBinding
import com.talrilor.kivihealth.ui.invoice.list.InvoiceListFragment
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.ui.patients.details.PatientDetailViewModel

/**
 * Library code lifted out of its jars (out of the build): the branches of FlagActionRunnable that only library lambdas (ZXing camera, ExoPlayer, CameraX) use; they call R8-shortened library members.
 *
 * Delivers a single boolean to a target chosen by kind. Kinds outside 0 to 5 are treated as a
 * patient detail screen, and a mismatched target throws ClassCastException.
 */
class FlagActionRunnableLibraryBranches(
    val kind: Int,
    val target: Any,
    val enabled: Boolean,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as AmbientLightManager).a.d(enabled)
            1 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                dispatcher.b.n(
                    enabled
                )
            }
            2 -> (target as AudioSource.AudioSourceCallback).a(enabled)
            3 -> (target as AudioStream.AudioStreamCallback).a(enabled)
            4 -> {
                val control = target as Camera2CameraControl
                // Only a real change is acted on, so posting the same value twice does nothing the
                // second time.
                if (control.a != enabled) {
                    control.a = enabled
                    // run the pending update now that the control is active.
                    if (enabled) {
                        if (control.b) {
                            val impl: Camera2CameraControlImpl = control.c
                            val cameraControlRunnable = CameraControlRunnable(impl, 0)
                            impl.c.execute(cameraControlRunnable)
                            // The pending flag is cleared only after the update is queued on the
                            // implementation's executor, so that update runs once.
                            control.b = false
                        }
                    } else {
                        // fail the pending request since the control became inactive.
                        val completer = control.g
                        if (completer != null) {
                            completer.d(
                                CameraControl.OperationCanceledException(
                                    "The camera control has became inactive."
                                )
                            )
                            // Nulling the completer after failing it keeps a later deactivation
                            // from completing it again.
                            control.g = null
                        }
                    }
                }
            }
            5 -> (target as CameraInstance).c.d(enabled)
        }
    }
}
