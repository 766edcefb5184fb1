/*
 * Serves many library callback interfaces from one object whose kind and two captured values
 * decide what each method does. Image availability is forwarded to a listener, and a Firebase
 * component factory runs inside a trace section. Datatransport critical sections hand events to
 * the uploader, CameraX and SurfaceRequest completers are set up, and ExoPlayer listener events
 * are dispatched. A task completion and a deferred provider are passed on, and a cancel ends an
 * animator. Only some methods check kind; the rest read first and second directly, so each kind
 * must be paired with the method it will be called through.
 */
package unnamed

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.widget.Toast
import androidx.camera.core.CameraX
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.imagecapture.NoMetadataImageReader
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageReaderProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.fragment.app.SpecialEffectsController
import androidx.lifecycle.MutableLiveData
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.EnhancedIntentService
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.Tabs
import com.talrilor.kivihealth.model.response.Educations
import com.talrilor.kivihealth.model.response.Specialization
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.AdminSettingsTabFragment
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.CommunicationTemplateTabFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationEducationViewAdapter
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationExperienceViewAdapter
import com.talrilor.kivihealth.ui.editprofile.eduexp.specialization.SpecializationViewAdapter
import com.talrilor.kivihealth.ui.editprofile.verify.AlreadyVerifiedDialog
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.view.graphview.series.OnDataPointTapListener
import java.util.concurrent.atomic.AtomicReference

/**
 * One callback object stands in for many single-method interfaces. `kind` picks the branch, and
 * `first`/`second` are the two captured values, cast to the types that branch expects. A
 * mismatched kind and argument pair fails with ClassCastException.
 */
// Library branches cut from unnamed/DispatchingCallback.kt (camera, exoplayer, firebase, datatransport,
// fragment internals): they use library-private types and R8 names. This file stays out of the build.
class DispatchingCallbackLibraryBranches(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : TabLayoutMediator.TabConfigurationStrategy,
    CallbackToFutureAdapter.Resolver<Any?>,
    Config.OptionMatcher,
    ComponentFactory<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    ListenerSet.Event<Any?>,
    CancellationSignal.OnCancelListener,
    OnCompleteListener<Any?>,
    OnDataPointTapListener,
    ImageReaderProxy.OnImageAvailableListener,
    Deferred.DeferredHandler<Any?>,
    AlreadyVerifiedDialog.AlreadyVerifiedClickListener,
    SynchronizationGuard.CriticalSection<Any?> {
    // Kind 8; the long argument is not stored.
    constructor(eventTime: AnalyticsListener.EventTime, value: Any?, timestamp: Long) : this(8, eventTime, value)
    /**
     * The proxy passed in is not used; the listener receives the object held in first. Kind 17
     * expects a NoMetadataImageReader there, and every other kind a SafeCloseImageReaderProxy.
     */
    override fun onImageAvailable(proxy: ImageReaderProxy) {
        when (kind) {
            17 -> {
                val me = first as NoMetadataImageReader
                val callback = second as ImageReaderProxy.OnImageAvailableListener
                callback.onImageAvailable(me)
            }
            else -> {
                val me = first as SafeCloseImageReaderProxy
                val callback = second as ImageReaderProxy.OnImageAvailableListener
                callback.onImageAvailable(me)
            }
        }
    }

    /**
     * Does not check kind: first is the trace section name and second is the component whose
     * factory builds the instance. The finally ends the section even when the factory throws.
     */
    override fun create(container: ComponentContainer): Any? {
        val key = first as String
        val component = second as Component<*>
        return try {
            Trace.beginSection(key)
            component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Kind 22 passes the events to uploader.c.t. Every other kind reports each map entry as
     * dropped events with reason INVALID_PAYLOD. Both paths return null.
     */
    override fun execute(): Any? {
        when (kind) {
            22 -> {
                val uploader = first as Uploader
                val iterable = second as Iterable<PersistedEvent>
                uploader.c.t(iterable)
            }
            else -> {
                val uploader = first as Uploader
                val results = second as HashMap<String, Int>
                for ((key, value) in results) {
                    // Each count is widened to Long. An entry mapping a name to 3 becomes h(3L,
                    // INVALID_PAYLOD, name), and an empty map reports nothing.
                    val dropped = value.toLong()
                    uploader.i.h(dropped, LogEventDropped.Reason.INVALID_PAYLOD, key)
                }
            }
        }
        return null
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            1 -> {
                val cameraX = first as CameraX
                val context = second as Context
                val executor = cameraX.d
                // The start time is read before the task is queued on d, and it is passed into
                // that task.
                val startTimeMillis = SystemClock.elapsedRealtime()
                executor.execute(androidx.camera.core.c(cameraX, context, executor, completer, startTimeMillis))
                // The returned string only labels the future.
                return "CameraX initInternal"
            }
            else -> {
                val surfaceRequest = first as SurfaceRequest
                val resultAtomicReference = second as AtomicReference<Any?>
                // The completer is stored in the shared reference so its holder can reach it. The
                // tag includes the request's hash code: a hash of 12345 gives
                // SurfaceRequest-surface-recreation(12345).
                resultAtomicReference.set(completer)
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")"
            }
        }
    }

    /**
     * Ignores kind. Builds the Events from the flags and the collector's t, then hands them to the
     * listener with the player from second.
     */
    override fun invoke(listener: Any?, eventFlags: FlagSet) {
        val listener = listener as AnalyticsListener
        val events = AnalyticsListener.Events(eventFlags, (first as DefaultAnalyticsCollector).t)
        listener.onEvents(second as Player, events)
    }

    /**
     * The task's result is not read, so any completion, success or failure, calls a with the
     * captured intent.
     */
    override fun onComplete(task: Task<Any?>) {
        (first as EnhancedIntentService).a(second as Intent)
    }

    /**
     * Kinds 6 to 12 each map to one listener callback, with second cast to its payload type. Kind
     * 8 passes second uncast, and any other kind is treated as metadata.
     */
    override fun invoke(listener: Any?) {
        val listener = listener as AnalyticsListener
        when (kind) {
            6 -> listener.f(first as AnalyticsListener.EventTime, second as Exception)
            7 -> {
                val eventTime = first as AnalyticsListener.EventTime
                val videoSize = second as VideoSize
                listener.onVideoSizeChanged(eventTime, videoSize)
                videoSize.p
            }
            8 -> listener.x(first as AnalyticsListener.EventTime, second)
            9 -> listener.onPlaybackParametersChanged(first as AnalyticsListener.EventTime, second as PlaybackParameters)
            10 -> listener.L(first as AnalyticsListener.EventTime, second as DecoderCounters)
            11 -> listener.e(first as AnalyticsListener.EventTime, second as PlaybackException)
            12 -> listener.onTracksChanged(first as AnalyticsListener.EventTime, second as Tracks)
            else -> listener.onMetadata(first as AnalyticsListener.EventTime, second as Metadata)
        }
    }

    /**
     * Both handlers get the same provider, first before second; if the first throws, the second is
     * not called.
     */
    override fun handle(provider: Provider<Any?>) {
        (first as Deferred.DeferredHandler<Any?>).handle(provider)
        (second as Deferred.DeferredHandler<Any?>).handle(provider)
    }

    /**
     * second is cast before the animator ends, so a wrong type there throws without ending it. The
     * string is built only when verbose FragmentManager logging is on.
     */
    override fun onCancel() {
        val operation = second as SpecialEffectsController.Operation
        (first as Animator).end()
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) operation.toString()
    }
}
