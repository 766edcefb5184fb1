/*
 * Runs one deferred callback chosen by type, casting first and second to the pair that type
 * expects. Types 0 and 14 to 16 pass second to a listener. Type 2 scrolls a RecyclerView, type 3
 * swaps a spherical view's surface, and type 9 acts only if its surface is still current. Types 4,
 * 5, 7, 10 to 13 and 17 call a static member with both objects. Every other type, including 1, 6
 * and 8, goes to the otwebrtc VideoSource branch.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.video.VideoCapture
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.room.TransactionExecutor
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.galsavik.jmmediasdk.core.room.RoomCore
import com.opentok.android.SubscriberKit
import java.util.concurrent.CountDownLatch
import kotlin.math.abs
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame
import org.webrtc.VideoSource

// Library lambdas that R8 had merged into unnamed.ForwardingRunnable (ResourcesCompat.FontCallback, RecyclerView,
// SphericalGLSurfaceView, OpenTok SubscriberKit, room's TransactionExecutor, camera-video, webrtc/otwebrtc
// VideoFileRenderer and VideoSource, exoplayer's VideoRendererEventListener), lifted out of it with their ids: their
// jars hold these lambdas themselves, and this copy can't compile (R8-shortened and private members, internal
// classes). It stays out of the build.
class ForwardingRunnableLibraryBranches(val type: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (type) {
            // Hands the loaded Typeface to the font callback.
            0 -> {
                (first as ResourcesCompat.FontCallback).c(second as Typeface)
            }
            // atBottom compares the scroll offset with a reference value: the full scroll range
            // when adapter.d() returns 2, and 100000000 otherwise. It is true within 100000 of
            // that value. For example, with d() at 2, an offset of 1900 and a range of 2000, the
            // distance is 100, so k0(1) runs.
            2 -> {
                val recyclerView = first as RecyclerView
                // The adapter may be typed as nullable, but the !! below throws if it is null.
                val adapter = second as RecyclerView.Adapter<*>?
                val atBottom = abs(recyclerView.computeVerticalScrollOffset() -
                        (if (1 == adapter!!.d() - 1)
                            recyclerView.computeVerticalScrollRange()
                        else 100000000)) < 100000
                if (atBottom) recyclerView.k0(1) else recyclerView.h0(1)
            }
            3 -> {
                val view = first as SphericalGLSurfaceView
                // The old texture and surface are kept aside and released only after every
                // listener has the new surface.
                val oldTexture = view.v
                val oldSurface = view.w
                val surfaceTexture = second as SurfaceTexture
                val surface = Surface(surfaceTexture)
                view.v = surfaceTexture
                view.w = surface
                // Each listener in view.p receives the new Surface before the old ones are
                // released, in that order.
                for (listener in view.p) listener.A(
                    surface
                )
                oldTexture?.release()
                oldSurface?.release()
            }
            4 -> {
                // Types 4 and 5 pass a subscriber with its audio or its video stats to static
                // members of SubscriberKit.
                SubscriberKit.y(
                    first as SubscriberKit, second as SubscriberKit.SubscriberAudioStats
                )
            }
            5 -> {
                SubscriberKit.i(
                    first as SubscriberKit, second as SubscriberKit.SubscriberVideoStats
                )
            }
            7 -> {
                // Room's TransactionExecutor receives both the queued Runnable and the executor
                // itself.
                TransactionExecutor.a(first as Runnable, second as TransactionExecutor)
            }
            9 -> {
                val videoCapture = first as VideoCapture<*>
                // Identity check: F() runs only if second is the same DeferrableSurface object
                // still held in videoCapture.n, so a surface that was replaced in the meantime is
                // ignored.
                if (videoCapture.n === second as DeferrableSurface) {
                    videoCapture.F()
                }
            }
            10 -> {
                // Types 10 to 13 pair a renderer with a frame or a latch; the webrtc and otwebrtc
                // branches use different static members, a and c swapped.
                VideoFileRenderer.a(first as VideoFileRenderer, second as VideoFrame)
            }
            11 -> {
                VideoFileRenderer.c(first as VideoFileRenderer, second as CountDownLatch)
            }
            12 -> {
                org.otwebrtc.VideoFileRenderer.c(first as org.otwebrtc.VideoFileRenderer, second as org.otwebrtc.VideoFrame)
            }
            13 -> {
                org.otwebrtc.VideoFileRenderer.a(first as org.otwebrtc.VideoFileRenderer, second as CountDownLatch?)
            }
            14 -> {
                (first as VideoRendererEventListener.EventDispatcher).b.v(second as VideoSize)
            }
            15 -> {
                (first as VideoRendererEventListener.EventDispatcher).b.b(second as String)
            }
            16 -> {
                (first as VideoRendererEventListener.EventDispatcher).b.u(second as Exception?)
            }
            17 -> {
                VideoSource.c(first as VideoSource, second as VideoFrame)
            }
            else -> {
                // This branch takes every type not listed above, so an unexpected type arrives
                // here and fails on its casts.
                org.otwebrtc.VideoSource.d(first as org.otwebrtc.VideoSource, second as org.otwebrtc.VideoFrame)
            }
        }
    }
}
