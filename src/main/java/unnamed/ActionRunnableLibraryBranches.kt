package unnamed

import android.os.Looper
import android.view.Surface
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.video.Recorder
import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import java.util.concurrent.CountDownLatch
import org.webrtc.EglRenderer

/**
 * Library code lifted out of its jars: the branches of [ActionRunnable] that only library lambdas
 * (WebRTC, CameraX, Room, ExoPlayer, Firebase, OpenTok) use, merged into it by R8. They call R8-shortened
 * or private library members (and Room's local class `MultiInstanceInvalidationClient$callback$1`,
 * which javac can't read), so this file stays out of the build; the libraries run their own lambdas.
 */
class ActionRunnableLibraryBranches(val actionId: Int,
                                    val instance: Any,
                                    val param: Any?) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> EglRenderer.c(instance as EglRenderer, param as CountDownLatch?)
            1 -> org.otwebrtc.EglRenderer.b(instance as org.otwebrtc.EglRenderer, param as CountDownLatch?)
            2 -> org.otwebrtc.EglRenderer.f(instance as org.otwebrtc.EglRenderer, param as Looper?)
            3 -> (instance as EncoderImpl).l.remove(
                param as CallbackToFutureAdapter.Completer<Any?>?
            )

            6 -> (instance as androidx.camera.video.m).a(param as Surface?)
            // instance must be non-null, but a null param is skipped by the safe call.
            8 -> {
                (instance as SafeCloseImageReaderProxy).b()
                (param as SafeCloseImageReaderProxy?)?.b()
            }

            9 -> {
                val tcs = param as TaskCompletionSource<Any?>
                // Any Exception from the download completes the task instead of escaping run().
                try {
                    // Result of the operation.
                    val res = (instance as ImageDownload).a()
                    // Set the result of the Task to the result of the operation.
                    tcs.b(res)
                } catch (ex: Exception) {
                    // Set the exception that caused the operation to fail, if the task did not complete successfully.
                    tcs.a(ex)
                }
            }

            11 -> {
                val value = (instance as LiveDataObservable<*>).a.getValue() as LiveDataObservable.Result<*>?
                val completer = param as CallbackToFutureAdapter.Completer<Any?>
                // A missing value fails the future with IllegalStateException instead of
                // completing it with null.
                if (value == null) {
                    completer.setException(
                        IllegalStateException(
                            "Observable has not yet been initialized with a value."
                        )
                    )
                } else {
                    completer.set(value.a)
                }
            }

            16 -> `MultiInstanceInvalidationClient$callback$1`.l(
                instance as MultiInstanceInvalidationClient,
                param as Array<String>?
            )

            17 -> {
                val c2 = (instance as NetworkTypeObserver).c()
                (param as com.google.android.exoplayer2.upstream.b).a(c2)
            }

            26 -> Publisher.t(instance as Publisher, param as OpentokError?)
            27 -> PublisherKit.j(instance as PublisherKit, param as Array<PublisherKit.PublisherVideoStats?>?)
            28 -> PublisherKit.c(instance as PublisherKit, param as Array<PublisherKit.PublisherAudioStats?>?)
            else -> {
                // The encoder is not handled here. It is passed to SwitchingRunnable action 24
                // through recorder.c.execute.
                val recorder = instance as Recorder
                recorder.c.execute(
                    SwitchingRunnable(
                        param as Encoder?,
                        24
                    )
                )
            }
        }
    }
}
