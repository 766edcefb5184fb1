/*
 * Forwards a value given to a Consumer to one of four targets chosen by actionId: id 0 stores a
 * Uri on the Recorder, id 1 ignores the value, logs and calls a when instance is not null, id 2
 * completes a future with the surface result, and any other id passes the value to t.
 */
package unnamed

import android.net.Uri
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.video.Recorder
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.BufferedChannel

class ResultConsumer(val instance: Any?, val actionId: Int) : Consumer<Any?> {
    override fun accept(param: Any?) {
        when (actionId) {
            0 -> (instance as Recorder).H = param as Uri?
            1 -> {
                Logger.a("SurfaceViewImpl")
                (instance as androidx.camera.view.c?)?.a()
            }

            2 -> (instance as CallbackToFutureAdapter.Completer<SurfaceRequest.Result>).set(param as SurfaceRequest.Result?)
            else -> (instance as BufferedChannel<WindowLayoutInfo>).t(param as WindowLayoutInfo)
        }
    }

}
