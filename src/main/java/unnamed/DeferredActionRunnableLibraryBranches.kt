package unnamed

import android.view.View
import androidx.camera.core.Logger
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.sidesheet.SideSheetBehavior
import com.opentok.android.Publisher
import org.otwebrtc.SurfaceTextureHelper

/**
 * Library code lifted out of its jars: the branches of [DeferredActionRunnable] that only library
 * lambdas (CameraX, OpenTok, core's FontCallback, Material's SideSheetBehavior, WebRTC) use, merged
 * into it by R8. They call R8-shortened library members, so this file stays out of the build; the
 * libraries run their own lambdas.
 */
class DeferredActionRunnableLibraryBranches(private val target: Any, private val value: Int, private val type: Int) : Runnable {
    override fun run() {
        when (this.type) {
            0 -> {
                val bufferedAudioStream: BufferedAudioStream =
                    target as BufferedAudioStream
                val requestedSize: Int = value
                // Rounds the value down to a whole multiple of h before storing it: value 1000
                // with h 256 gives 768. The step is skipped when l already equals the value, and
                // an h of 0 would throw ArithmeticException.
                if (bufferedAudioStream.l != requestedSize) {
                    val blockSize: Int = bufferedAudioStream.h
                    bufferedAudioStream.l = (requestedSize / blockSize) * blockSize
                    Logger.a("BufferedAudioStream")
                }
                return
            }
            3 -> {
                // target must be a Publisher, and value is passed through unchanged.
                Publisher.s(
                    target as Publisher,
                    value
                )
                return
            }
            4 -> {
                (target as ResourcesCompat.FontCallback)
                    .b(value)
                return
            }
            5 -> {
                val sideSheetBehavior: SideSheetBehavior<*> =
                    target as SideSheetBehavior<*>
                val state: Int = value
                // Nothing happens when n yields no view.
                val view: View? = sideSheetBehavior.n.get() as View?
                if (view != null) {
                    sideSheetBehavior.w(view, state, false)
                }
                return
            }
            6 -> {
                // Two different SurfaceTextureHelper classes are handled. Type 6 expects the
                // org.otwebrtc one, and every other remaining type expects the org.webrtc one.
                SurfaceTextureHelper.d(target as SurfaceTextureHelper, value)
                return
            }
            else -> {
                org.webrtc.SurfaceTextureHelper.f(
                    target as org.webrtc.SurfaceTextureHelper,
                    value
                )
                return
            }
        }
    }
}
