package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.video.VideoCapture
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.talrilor.kivihealth.databinding.FragmentTestsBinding
import com.talrilor.kivihealth.ui.editprofile.eduexp.specialization.SpecializationViewAdapter
import com.talrilor.kivihealth.ui.ehr.pad.tests.TestsFragment
import com.talrilor.kivihealth.video.VideoCallsActivity
import com.kizitonwose.calendar.view.WeekCalendarView
import com.kizitonwose.calendar.view.internal.weekcalendar.WeekCalendarAdapter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import org.webrtc.VideoFileRenderer

/**
 * Library code lifted out of its jars (out of the build): the branches of DeferredViewAction that only library lambdas (ExoPlayer, CameraX, AppCompat, WebRTC, calendar view, data transport) use; they call R8-shortened or internal library members.
 *
 * One Runnable serves many deferred actions; kind picks the branch, and target must have the type
 * that branch casts to, or run throws ClassCastException.
 */
class DeferredViewActionLibraryBranches(val target: Any?, val kind: Int) : Runnable {

    // kind selects which deferred action runs on target
    override fun run() {
        val target = this.target
        when (kind) {
            1 -> {
                val view = target as SphericalGLSurfaceView
                val surface = view.w
                // Listeners are told only while a surface exists; the releases below run either
                // way and skip nulls.
                if (surface != null) {
                    // CopyOnWriteArrayList iterates a snapshot, so listeners added or removed
                    // during the loop do not disturb it.
                    for (listener in view.p as CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) {
                        listener.y()
                    }
                }
                val surfaceTexture = view.v
                surfaceTexture?.release()
                surface?.release()
                // Fields are cleared after release, so a second run finds nothing to release
                // again.
                view.v = null
                view.w = null
            }
            2 -> (target as SsMediaSource).f0()
            3 -> (target as CountDownLatch).countDown()
            4 -> {
                val outputs = (target as SurfaceProcessorNode).c
                if (outputs != null) {
                    // Each output edge gets Threads.a(), then d(), then o set to true, in that
                    // order.
                    for (edge in outputs.values as Collection<SurfaceEdge>) {
                        Threads.a()
                        edge.d()
                        edge.o = true
                    }
                }
            }
            5 -> (target as androidx.camera.view.c).a()
            7 -> (target as Toolbar).q()
            9 -> (target as VideoCapture<*>).o()
            10 -> VideoFileRenderer.b(target as VideoFileRenderer)
            11 -> org.otwebrtc.VideoFileRenderer.d(target as org.otwebrtc.VideoFileRenderer)
            12 -> (target as WeekCalendarAdapter).B()
            13 -> WeekCalendarView.o0(target as WeekCalendarView)
            14 -> {
                val initializer = target as WorkInitializer
                // A SyncTask of kind 29 wraps the initializer and is passed to initializer.d.f.
                val task = SyncTask(initializer, 29)
                initializer.d.f(task)
            }
            else -> (target as SafeCloseImageReaderProxy).b()
        }
    }
}
