/*
 * Runs one library task per instance, chosen by kind, on two arguments, first and second, which
 * each branch casts to the types it needs. kind is fixed at construction, either passed directly
 * or set to 23 by the secondary constructor that takes a view and a rect. The when ends in an else
 * rather than a branch for the last kind. So any kind without its own branch, such as 1 or 29,
 * takes the org.otwebrtc EglRenderer path and fails with ClassCastException unless first and
 * second have the classes that path casts them to.
 */
package unnamed

import android.media.AudioTrack
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.audio.DefaultAudioSink
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.View
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.OpenGlRenderer
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.encoder.Encoder
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentTransitionImpl
import androidx.lifecycle.DispatchQueue
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.util.Util
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeoutException
import org.webrtc.EglRenderer

// Library lambdas that R8 had merged into unnamed.TwoArgTaskRunnable (exoplayer audio, camera2/camera-core/camera-video,
// fragment transitions, lifecycle's DispatchQueue, webrtc/otwebrtc EglRenderer), lifted out of it with their ids and its
// FragmentTransitionImpl constructor: their jars hold these lambdas themselves, and this copy can't compile (R8-shortened
// and private members, internal classes, org.otwebrtc that no artifact serves). It stays out of the build.
class TwoArgTaskRunnableLibraryBranches(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            5 -> {
                val dispatcher = first as AudioRendererEventListener.EventDispatcher
                val audioSinkName = second as String
                val ignored = Util.a
                dispatcher.b.f(audioSinkName)
            }
            6 -> {
                val audioSource = first as AudioSource
                val sourceProperties = second as AudioSource.AudioSourceCallback
                sourceProperties.b(audioSource.t)
            }
            7 -> {
                val audioSource = first as AudioSource
                val bufferOutput = second as Encoder.ByteBufferInput

                // Ordinals 0 and 1 call b only when audioSource.l differs from bufferOutput, so
                // passing in the same output again changes nothing. Ordinal 2 throws
                // AssertionError, and any higher ordinal falls through with no effect.
                when (audioSource.g.ordinal) {
                    0, 1 -> {
                        val currentAudioStream = audioSource.l
                        if (currentAudioStream != bufferOutput) {
                            audioSource.b(bufferOutput)
                        }
                    }
                    2 -> {
                        throw AssertionError("AudioSource is released")
                    }
                }
            }
            11 -> {
                val camera2cameracontrolimpl = first as Camera2CameraControlImpl
                // q() is called once, here, before the future is built, and SessionUpdateResolver
                // receives that one result along with the control.
                val updateSessionConfigSynchronous = camera2cameracontrolimpl.q()
                Futures.i(true, CallbackToFutureAdapter.a(
                    SessionUpdateResolver(
                        camera2cameracontrolimpl,
                        updateSessionConfigSynchronous
                    )
                ), second as CallbackToFutureAdapter.Completer<Void>, CameraXExecutors.a())
            }

            12 -> (first as CameraCaptureCallback).b(second as CameraCaptureResult)

            13 -> (first as CameraCaptureCallback).c(second as CameraCaptureFailure)

            18 -> {
                val constantObservable = first as ConstantObservable<*>
                val observer = second as Observable.Observer<Any?>
                // Only ExecutionException and InterruptedException from get() are passed to
                // observer.onError. Any other exception from get() or from observer.a escapes
                // run().
                try {
                    observer.a(constantObservable.a.get())
                } catch (ex: ExecutionException) {
                    observer.onError(ex)
                } catch (ex: InterruptedException) {
                    observer.onError(ex)
                }
            }
            22 ->
            {
                val audioTrack = first as AudioTrack
                val releasingConditionVariable = second as ConditionVariable
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    releasingConditionVariable.d()
                    synchronized(DefaultAudioSink.g0) {
                        if (--DefaultAudioSink.i0 == 0) {
                            DefaultAudioSink.h0.shutdown()
                            DefaultAudioSink.h0 = null
                        }
                    }
                }
            }
            23 -> {
                // The secondary constructor stores the view as first and the rect as second. The
                // casts here take them back in that order and pass them to g as rect, then view.
                FragmentTransitionImpl.g(second as Rect, first as View)
            }
            24 -> {
                val defaultSurfaceProcessor = first as DefaultSurfaceProcessor
                val surfaceOutput = second as SurfaceOutput
                val executor = defaultSurfaceProcessor.r
                val surfaceProcessor =
                    SurfaceOutputListener(1, defaultSurfaceProcessor, surfaceOutput)
                // surfaceOutput.j0 is given executor r and a SurfaceOutputListener built with kind
                // 1, the processor and the output. The surface it returns is the key for both maps
                // below.
                val surface = surfaceOutput.j0(executor, surfaceProcessor)
                val openGlRenderer = defaultSurfaceProcessor.p
                openGlRenderer.d(true)
                openGlRenderer.c()
                // Only a surface not yet in openGlRenderer.b is added, so an existing entry keeps
                // its value instead of being reset to OpenGlRenderer.t.
                if (!openGlRenderer.b.containsKey(surface)) {
                    openGlRenderer.b.put(surface, OpenGlRenderer.t)
                }
                defaultSurfaceProcessor.w.put(surfaceOutput, surface)
            }
            25 -> {
                val defaultSurfaceProcessor = first as DefaultSurfaceProcessor
                val surfaceRequest = second as SurfaceRequest

                defaultSurfaceProcessor.x++
                val glRenderer = defaultSurfaceProcessor.p
                glRenderer.d(true)
                glRenderer.c()
                // The texture id is read only after d(true) and c() have run. The SurfaceTexture
                // is bound to it and sized to surfaceRequest.b before a Surface wraps it.
                val texId = glRenderer.i
                val surfaceTexture = SurfaceTexture(texId)
                val resolution = surfaceRequest.b
                surfaceTexture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(surfaceTexture)
                surfaceRequest.a(
                    surface,
                    defaultSurfaceProcessor.r,
                    SurfaceResultListener(defaultSurfaceProcessor, surfaceTexture, surface)
                )
                // Frame callbacks go to the processor itself, on the Handler s, per the Android
                // two-argument setOnFrameAvailableListener.
                surfaceTexture.setOnFrameAvailableListener(
                    defaultSurfaceProcessor,
                    defaultSurfaceProcessor.s
                )
            }
            26 -> {
                val listenableFuture = first as ListenableFuture<*>
                val completer = second as CallbackToFutureAdapter.Completer<List<Surface>?>
                // Only an unfinished future is acted on: the completer is failed with
                // TimeoutException first, then the future is cancelled with interruption allowed.
                // A future that is already done leaves the completer untouched here.
                if (!listenableFuture.isDone) {
                    val exception: Exception =
                        TimeoutException(
                            "Cannot complete surfaceList within 5000"
                        )
                    completer.d(exception)
                    listenableFuture.cancel(true)
                }
            }
            27 -> {
                val dispatchQueue = first as DispatchQueue
                val runnable: Runnable = second as Runnable
                // offer returns false instead of blocking when d cannot take the runnable. In that
                // case IllegalStateException is thrown and a() is never reached, so a() runs only
                // after a successful enqueue.
                if (!dispatchQueue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                dispatchQueue.a()
            }
            28 -> EglRenderer.g(first as EglRenderer, second as Runnable)

            else -> org.otwebrtc.EglRenderer.h(first as org.otwebrtc.EglRenderer, second as Runnable)
        }
    }

    /**
     * Fixes kind 23, with view as first and rect as second, the order the kind 23 branch casts
     * them back in.
     */
    constructor(transition: FragmentTransitionImpl, view: View, rect: Rect) : this(23, view, rect)

}
