package unnamed

import android.os.SystemClock
import android.view.Display
import android.view.View
import android.view.Menu
import android.view.MenuItem
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.CameraX
import androidx.camera.core.MetadataImageReader
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.fragment.app.SpecialEffectsController
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.ui.NavigationUI
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import io.noties.markwon.LinkResolver
import `j$`.util.Objects
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import com.google.android.exoplayer2.util.Log
import org.galsavik.telemedicine.templates.core.chat.`MarkdownTextKt$createMarkdownRender$1`
import org.otwebrtc.VideoFrame
import org.otwebrtc.VideoSource
import org.webrtc.VideoSink
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

// Library lambdas that R8 had merged into unnamed.MultiCallback (camera, navigation-ui, transport, okhttp,
// compose snapshots, webrtc/otwebrtc, crashlytics, exoplayer, markwon's link resolver), lifted out of it: their library
// jars hold these lambdas themselves (the markdown link lambda it names, MarkdownTextKt$createMarkdownRender$1, isn't in
// the first commit), and this copy can't compile (a library-private interface, VideoFrameReleaseHelper.DisplayHelper,
// R8-shortened members, org.otwebrtc that no artifact serves). It stays out of the build.
class MultiCallbackLibraryBranches(
    val target: Any,
    val kind: Int,
): CallbackToFutureAdapter.Resolver<Any?>, LinkResolver,
    ImageReaderProxy.OnImageAvailableListener, NavigationBarView.OnItemSelectedListener,
    AsyncFunction<Any?, Void?>, ProgressiveMediaExtractor.Factory, Continuation<Any?, Any?>, ObserverHandle,
    CancellationSignal.OnCancelListener, SurfaceRequest.TransformationInfoListener, SynchronizationGuard.CriticalSection<Any?>, EventListener.Factory, VideoFrameReleaseHelper.DisplayHelper.Listener, VideoSink, org.otwebrtc.VideoSink, OnCompleteListener<Any?> {

    constructor(function: Function2<*, *, *>) : this(function, 15)

    override fun apply(input: Any?): ListenableFuture<Void?> {
        val cameraX = target as CameraX
        return cameraX.j
    }

    override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
        val oldToNewOutEdges = target as MutableMap<SurfaceProcessorNode.OutConfig, SurfaceEdge>
        oldToNewOutEdges.entries.forEach {
            val outConfig = it.key
            val relativeRotationDegrees =
                info.c() - outConfig.d()
            var mirroring =
                outConfig.c()
            var newOutputEdge = it.value
            // Rotation is normalized into [0, 360)
            if (mirroring) {
                (newOutputEdge
                    .h(
                        ((-relativeRotationDegrees % 360) + 360) % 360,
                        -1
                    )
                        )
            } else {
                (newOutputEdge
                    .h(
                        ((relativeRotationDegrees % 360) + 360) % 360,
                        -1
                    )
                        )
            }

        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavHostController

        val options = NavOptions.Builder()
        options.a = true
        options.b = true
        val graph = navController.h()!!.q!!
        val destinationId = item.itemId
        var handled = false
        if (graph.x(destinationId, graph, false) is ActivityNavigator.Destination) {
            options.f = R.anim.nav_default_enter_anim
            options.g = R.anim.nav_default_exit_anim
            options.h = R.anim.nav_default_pop_enter_anim
            options.i = R.anim.nav_default_pop_exit_anim
        } else {
            options.f = R.animator.nav_default_enter_anim
            options.g = R.animator.nav_default_exit_anim
            options.h = R.animator.nav_default_pop_enter_anim
            options.i = R.animator.nav_default_pop_exit_anim
        }
        if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
            options.c = NavGraph.a(navController.i()).w
            options.d = false
            options.e = true
        }
        val navOptions = options.a()
        try {
            navController.n(item.itemId, null, navOptions)
            // Return true only if the destination we've navigated to matches the MenuItem
            val current = navController.h()
            handled = current != null && NavigationUI.a(current, item.itemId)
        } catch (e: IllegalArgumentException) {
            NavDestination.b(navController.a, item.itemId)
            Objects.toString(navController.h())
        }
        return handled
    }

    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        val metadataImageReader = target as MetadataImageReader
        synchronized(metadataImageReader.a) {
            metadataImageReader.c++
        }
        metadataImageReader.j(imageReader)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            1 -> {
                val observable = target as LiveDataObservable
                CameraXExecutors.d().execute(
                    MultiRunnable(
                        11,
                        observable,
                        completer
                    )
                )
                "${observable.toString()} [fetch@${SystemClock.uptimeMillis()}]"
            }
            else -> {
                val waiter = target as WaitForRepeatingRequestStart
                waiter.d = completer
                ("WaitForRepeatingRequestStart[$waiter]")
            }
        }
    }

    override fun execute(): Any? {
        return when (kind) {
            18 -> {
                val clientHealthMetricsStore = target as ClientHealthMetricsStore
                clientHealthMetricsStore.g()
            }
            19 -> {
                val eventStore = target as EventStore
                eventStore.e()
            }
            20 -> {
                val uploader = target as Uploader
                uploader.i.a()
                null
            }
            else -> {
                val workInitializer = target as WorkInitializer
                val it: Iterator<TransportContext> = (workInitializer.b.F() as Iterable<TransportContext>).iterator()
                while (it.hasNext()) {
                    val transportContext = it.next()
                    workInitializer.c.a(transportContext, 1)
                }
                null
            }
        }
    }

    override fun create(call: Call): EventListener {
        val listener = target as EventListener
        return Util.a(listener, call)
    }

    override fun onCancel() {
        val operation = target as SpecialEffectsController.Operation
        operation.a()
    }

    override fun dispose() {
        val observer = target as Function2<*, *, *>
        // Drops the first registration of this observer
        synchronized(SnapshotKt.c) {
            val currentObservers = SnapshotKt.h as List<Any?>
            SnapshotKt.h = currentObservers.toMutableList()
                .apply { remove(observer) }
        }
    }

    override fun onFrame(videoFrame: org.webrtc.VideoFrame) {
        val videoSource = target as org.webrtc.VideoSource
        org.webrtc.VideoSource.b(videoSource, videoFrame)
    }

    override fun onFrame(videoFrame: VideoFrame) {
        val videoSource = target as VideoSource
        VideoSource.c(videoSource, videoFrame)
    }

    override fun resolve(view: View, link: String) {
        val block = target as Function1<*, *>
        `MarkdownTextKt$createMarkdownRender$1`.a(block, view, link)
    }

    override fun then(task: Task<Any?>): Any? {
        when(kind){
            14 -> {
                target as SessionReportingCoordinator
                val logger = Logger.a
                return if (task.n()) {
                    val report = task.j() as CrashlyticsReportWithSessionId
                    logger.a(3)
                    val file = report.b()
                    if (file.delete()) {
                        file.path
                        logger.a(3)
                    } else {
                        file.path
                        logger.a(5)
                    }
                    true
                } else {
                    task.i()
                    logger.a(5)
                    false
                }
            }
            else -> {
                val latch = target as CountDownLatch
                latch.countDown()
                return null
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val future = target as ScheduledFuture<*>
        future.cancel(false)
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        val releaseHelper = target as VideoFrameReleaseHelper
        if (display != null) {
            releaseHelper.k = (1E9 / display.refreshRate).toLong()
            releaseHelper.l = releaseHelper.k * 80L / 100L
        } else {
            Log.g()
            releaseHelper.k = -9223372036854775807L
            releaseHelper.l = -9223372036854775807L
        }
    }
}
