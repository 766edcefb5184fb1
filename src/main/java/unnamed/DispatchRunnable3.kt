/*
 * Lets many unrelated deferred calls share one Runnable class. The constructor stores a case
 * number and three untyped objects, and run() casts them to the types that case needs before
 * making the call. target is usually the receiver, but in some cases it is an executor, a flag or
 * an event dispatcher, and first and second are the arguments. If id and objects are paired
 * wrongly, nothing fails until a cast throws inside run(). Any id not matched by a case goes to
 * the video input-format call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.video.Recorder
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.camera.video.internal.encoder.EncodeException
import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import androidx.room.QueryInterceptorDatabase

import com.velnovel.common.BaseActivity
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.EnhancedIntentService

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.collections.builders.ListBuilder

import org.otwebrtc.EglBase
import org.otwebrtc.EglRenderer
import org.otwebrtc.VideoFileRenderer
import org.otwebrtc.VideoFrame

// Runs one of several deferred calls; id selects which one and the three objects are its receiver and arguments.
class DispatchRunnable3(
    @JvmField val id: Int,
    @JvmField val target: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    override fun run() {
        val first = this.first
        val second = this.second
        val target = this.target
        when (id) {
            0 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                // b!! throws if the dispatcher has no listener when this runs, so the listener
                // must be set before the runnable executes.
                val listener = dispatcher.b!!
                listener.onAudioInputFormatChanged(first as Format, second as DecoderReuseEvaluation?)
            }
            1 -> {
                val source = target as AudioSource
                // Registration happens only while the state's ordinal is 0. Ordinals 1 and 2
                // throw. Any other ordinal leaves the source unchanged and raises no error.
                val ordinal = source.g.ordinal
                if (ordinal != 0) {
                    if (ordinal == 1 || ordinal == 2) {
                        throw AssertionError("The audio recording callback must be registered before the audio source is started.")
                    }
                } else {
                    // Both fields are written together, first as the Executor and second as the
                    // callback, so they are never half-set by this case.
                    source.j = first as Executor
                    source.k = second as AudioSource.AudioSourceCallback
                }
            }
            2 -> (target as BaseActivity).replaceToast(first as Context, second as String?)
            3 -> (target as BufferedAudioStream).g.a(first as AudioStream.AudioStreamCallback, second as Executor)
            4 -> {
                // The processor's flag y decides which of the two runnables runs; exactly one
                // runs, on the current thread.
                if ((target as DefaultSurfaceProcessor).y) {
                    (first as Runnable).run()
                } else {
                    (second as Runnable).run()
                }
            }
            // The future and completer are not used here; they are wrapped in a TwoArgTaskRunnable
            // with case 26, which runs on the target executor.
            5 -> (target as Executor).execute(TwoArgTaskRunnable(26, first as ListenableFuture<*>, second as CallbackToFutureAdapter.Completer<*>))
            6 -> {
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                (first as DrmSessionEventListener).onDrmSessionManagerError(dispatcher.a, dispatcher.b, second as Exception)
            }
            // Cases 7 and 8 make the same call against two renderer packages, org.otwebrtc and
            // org.webrtc. Cases 18 and 19 do the same for the file renderer.
            7 -> EglRenderer.d(target as EglRenderer, first as CountDownLatch, second as EglRenderer.FrameListener)
            8 -> org.webrtc.EglRenderer.e(
                target as org.webrtc.EglRenderer,
                first as CountDownLatch,
                second as org.webrtc.EglRenderer.FrameListener
            )
            9 -> EglRenderer.e(target as EglRenderer, first as EglBase.Context, second as IntArray)
            // first becomes the exception message and second its cause. The secondary constructor
            // fixes id to this case.
            10 -> (target as EncoderCallback).onEncodeError(EncodeException(first as String?, second as Throwable?))
            11 -> {
                val intent = first as Intent
                val source = second as TaskCompletionSource<Void?>
                val service = target as EnhancedIntentService
                // The finally block completes the task source with null even when c(intent)
                // throws, so anything waiting on it is released. The exception still leaves run().
                try {
                    service.c(intent)
                } finally {
                    source.b(null)
                }
            }
            12 -> {
                val dispatcher = target as MediaSourceEventListener.EventDispatcher
                (first as MediaSourceEventListener).B(dispatcher.a, dispatcher.b, second as MediaLoadData)
            }
            13 -> QueryInterceptorDatabase.k(target as QueryInterceptorDatabase, first as String, second as Array<Any?>)
            14 -> QueryInterceptorDatabase.h(target as QueryInterceptorDatabase, first as String, second as ListBuilder<*>)
            15 -> {
                val recorder = target as Recorder
                // A held request whose future f is not yet done gets c() before it is replaced. A
                // finished or absent one is simply overwritten.
                val current = recorder.v
                if (current != null && !current.f.isDone) {
                    recorder.v!!.c()
                }
                val request = first as SurfaceRequest
                val timebase = second as Timebase
                // The new request and timebase are stored in v and w before f(request, timebase)
                // is called.
                recorder.v = request
                recorder.w = timebase
                recorder.f(request, timebase)
            }
            16 -> (target as SurfaceProcessorNode).a(first as SurfaceEdge, second as Map.Entry<*, *>)
            17 -> {
                // This check runs first, so if it throws, the flag and the builder are left
                // untouched.
                Preconditions.g("Surface update cancellation should only occur on main thread.", Threads.b())
                (target as AtomicBoolean).set(true)
                (first as SessionConfig.Builder).n(second as CameraCaptureCallback)
            }
            18 -> VideoFileRenderer.b(target as VideoFileRenderer, first as VideoFrame.I420Buffer, second as VideoFrame)
            19 -> org.webrtc.VideoFileRenderer.d(
                target as org.webrtc.VideoFileRenderer,
                first as org.webrtc.VideoFrame.I420Buffer,
                second as org.webrtc.VideoFrame
            )
            else -> {
                // Default branch: every id not listed above, including negatives and values above
                // 19, reaches this call.
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                val listener = dispatcher.b!!
                listener.onVideoInputFormatChanged(first as Format, second as DecoderReuseEvaluation?)
            }
        }
    }

    // The Int argument is not used; this form always runs the encoder error call (id 10).
    constructor(callback: EncoderCallback?, ignored: Int, message: String?, cause: Throwable?) : this(10, callback, message, cause)
}
