/*
 * Packs a mode number and up to four objects into a Runnable so a task can be handed to an
 * executor and run later. run() casts the stored objects back to the types its mode expects. Mode
 * 0 schedules a transport event through a DefaultScheduler and reports the outcome to a
 * TransportScheduleCallback. Mode 1 hands a DynamicRange to a DefaultSurfaceProcessor and resolves
 * a future's completer. Every other mode forwards load data to a MediaSourceEventListener. Objects
 * that don't match their mode's casts throw ClassCastException only when run() executes.
 */
package unnamed

import android.os.Bundle
import androidx.camera.core.DynamicRange
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.ShaderProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.talrilor.kivihealth.chat.ChatsActivity
import com.talrilor.kivihealth.ui.jhh.lorlania.LorlaNiaVideoCallActivity
import com.talrilor.kivihealth.utils.Constants
import dashboard.MainViewModel
import org.json.JSONException
import org.json.JSONObject

// mode selects which deferred task run() performs on the stored objects.
class DispatchingRunnableLibraryBranches : Runnable {

    /**
     * The role of each of these four fields changes with mode, so read them through the casts in
     * run() rather than by their names.
     */
    val target: Any?
    val value: Any?
    val holder: Any?
    val extra: Any?
    val mode: Int

    /**
     * Builds a mode 1 task; holder is fixed to ShaderProvider.DEFAULT, which run() never reads in
     * mode 1.
     */
    constructor(
        processor: DefaultSurfaceProcessor,
        range: DynamicRange,
        completer: CallbackToFutureAdapter.Completer<*>
    ) {
        mode = 1
        target = processor
        value = range
        holder = ShaderProvider.DEFAULT
        extra = completer
    }

    /**
     * Nothing here checks that the arguments fit the mode; a mismatch shows up only as a cast
     * failure inside run().
     */
    constructor(target: Any?, value: Any?, holder: Any?, extra: Any?, mode: Int) {
        this.target = target
        this.value = value
        this.holder = holder
        this.extra = extra
        this.mode = mode
    }

    override fun run() {
        when (mode) {
            0 -> {
                val context = value as TransportContext
                val callback = holder as TransportScheduleCallback
                val event = extra as EventInternal
                val scheduler = target as DefaultScheduler
                val logger = DefaultScheduler.LOGGER
                try {
                    // An unregistered backend name is not thrown: it is logged and passed to the
                    // callback as an IllegalArgumentException.
                    val backend: TransportBackend? = scheduler.backendRegistry.get(context.backendName)
                    if (backend == null) {
                        val message = "Transport backend '" + context.backendName + "' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decorated = backend.decorate(event)
                        // The decorated event, not the original, goes into the guard's critical
                        // section, and the callback gets null only after that section returns.
                        scheduler.guard.runCriticalSection(EventCriticalSection(scheduler, context, decorated))
                        callback.onSchedule(null)
                    }
                } catch (exception: Exception) {
                    // A failure in the lookup, the decoration or the critical section is logged
                    // and handed to the callback, so it reaches the caller through the callback
                    // and not through the executor.
                    logger.warning("Error scheduling event " + exception.message)
                    callback.onSchedule(exception)
                }
            }
            1 -> {
                val range = value as DynamicRange
                @Suppress("UNCHECKED_CAST")
                val completer = extra as CallbackToFutureAdapter.Completer<Any?>
                val processor = target as DefaultSurfaceProcessor
                try {
                    // Success completes the future with null; a RuntimeException is put into the
                    // completer, so whoever waits on the future receives it.
                    processor.p.l(range)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
            else -> {
                // The dispatcher supplies only its window index; the period id passed with it may
                // be null.
                val windowIndex = (target as MediaSourceEventListener.EventDispatcher).windowIndex
                val data = extra as MediaLoadData
                (value as MediaSourceEventListener).F(windowIndex, holder as MediaSource.MediaPeriodId?, data)
            }
        }
    }
}
