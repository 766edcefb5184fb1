/*
 * Runnable that hands one stored exception to the listener of an ExoPlayer audio EventDispatcher
 * on whatever thread runs it. The kind fixed at construction picks which of two listener methods
 * receives the exception.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.Util;

public final class AudioErrorDispatchRunnable implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;

    public AudioErrorDispatchRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Exception e = this.error;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        int i = this.kind;
        // getClass() throws a NullPointerException here if the dispatcher is null, before either
        // branch runs.
        eventDispatcher.getClass();
        switch (i) {
            case 0:
                int i2 = Util.SDK_INT;
                eventDispatcher.listener.t(e);
                return;
            default:
                int i3 = Util.SDK_INT;
                eventDispatcher.listener.o(e);
                return;
        }
    }
}
