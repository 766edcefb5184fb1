/*
 * Runnable that forwards a decoder name and two long values to the listener of an ExoPlayer audio
 * or video renderer event dispatcher, chosen by kind.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class RendererEventRunnable implements Runnable {
    public final int kind;

    public final Object dispatcher;

    public final String decoderName;

    public final long initializedAt;

    public final long durationMs;

    /**
     * dispatcher is untyped so one class serves both sides. Its runtime type must match kind, or
     * the cast in run throws ClassCastException.
     */
    public RendererEventRunnable(Object dispatcher, String decoderName, long initializedAt, long durationMs, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.decoderName = decoderName;
        this.initializedAt = initializedAt;
        this.durationMs = durationMs;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) dispatcher;
                // getClass() works as a null check: a null dispatcher throws NullPointerException
                // here, before any listener call.
                eventDispatcher.getClass();
                int i = Util.a;
                // Passes initializedAt, decoderName and durationMs in that order, which differs
                // from the constructor's argument order.
                eventDispatcher.b.m(initializedAt, decoderName, durationMs);
                return;
            // Any kind other than 0 takes the video dispatcher path.
            default:
                VideoRendererEventListener.EventDispatcher eventDispatcher2 = (VideoRendererEventListener.EventDispatcher) dispatcher;
                eventDispatcher2.getClass();
                int i2 = Util.a;
                eventDispatcher2.b.j(initializedAt, decoderName, durationMs);
                return;
        }
    }
}
