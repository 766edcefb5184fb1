/*
 * Runs one library action on target when run() is called, with the integer type choosing the
 * branch. Each branch casts target to the class it expects, so a target of another class throws
 * ClassCastException at run time. A type with no branch, such as 10, 11 or 14, makes run() return
 * without doing anything.
 */
package unnamed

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
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter
import org.otwebrtc.EglRenderer
import org.webrtc.EglBase10Impl
import org.webrtc.EglBase14Impl
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.VideoFrame

// Library lambdas that R8 had merged into unnamed.SwitchingRunnable (webrtc/otwebrtc EGL, activity, exoplayer HLS,
// room, calendar, camera, lifecycle, compose ripple), lifted out of it with their ids: their jars hold these lambdas
// themselves, and this copy can't compile (R8-shortened and private members, internal classes, org.otwebrtc that no
// artifact serves). It stays out of the build.
class SwitchingRunnableLibraryBranches(val target: Any?, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            6 -> EglBase10Impl.EglConnection.b(target as EglBase10Impl.EglConnection)
            7 -> EglBase14Impl.EglConnection.a(target as EglBase14Impl.EglConnection)
            8 -> EglRenderer.c(target as EglRenderer)
            9 -> org.webrtc.EglRenderer.f(target as org.webrtc.EglRenderer)
            12 -> {
                val reporter = target as FullyDrawnReporter
                // The test of d and f, the write to e and both calls on b all run while holding
                // the monitor of reporter.c, so code that synchronizes on the same object sees
                // them as one step.
                synchronized(reporter.c) {
                    reporter.e = false
                    if (reporter.d == 0 && !reporter.f) {
                        reporter.b.invoke()
                        reporter.b()
                    }
                }
            }
            13 -> (target as HlsSampleStreamWrapper.Callback).a()
            15 -> InvalidationTracker.a(target as InvalidationTracker)
            17 -> (target as org.otwebrtc.VideoFrame.I420Buffer).release()
            18 -> {
                val adapter = target as MonthCalendarAdapter
                adapter.C()
            }
            22 -> (target as Preview).o()
            23 -> {
                val owner = target as ProcessLifecycleOwner
                val count = owner.q
                val registry = owner.u
                // The pause test comes first because it can set r. With q = 0 and p = 0, one run
                // dispatches ON_PAUSE and sets r, then also dispatches ON_STOP and sets s. With q
                // = 1 and r already false, neither event is sent.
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
                // The cast of target to Encoder sits inside this test. When DeviceQuirks.a.b
                // returns null for the quirk class, only Logger.a("Recorder") runs and target's
                // class is never checked.
                if (DeviceQuirks.a.b(DeactivateEncoderSurfaceBeforeStopEncoderQuirk::class.java) != null) {
                    Recorder.p(target as Encoder)
                }
            }
            25 -> RippleHostView.a(target as RippleHostView)
            27 -> ScreenCapturerAndroid.a(target as ScreenCapturerAndroid)
            28 -> (target as AudioStream.AudioStreamCallback).a(true)
        }
    }
}
