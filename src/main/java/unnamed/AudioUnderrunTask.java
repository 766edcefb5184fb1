/*
 * Runnable that carries buffer figures captured at construction and, when run, passes them to the
 * listener held by an ExoPlayer audio-renderer event dispatcher. The fields are final, so the
 * values reported are the ones from when the task was built, not from when it runs.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.Util;

public final class AudioUnderrunTask implements Runnable {
    public final int bufferSize;
    public final long bufferSizeMs;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final long elapsedSinceLastFeedMs;

    public AudioUnderrunTask(AudioRendererEventListener.EventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        this.dispatcher = dispatcher;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
    }

    @Override
    public final void run() {
        AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        AudioRendererEventListener audioRendererEventListener = dispatcher.b;
        int i = Util.a;
        // The arguments go in the order bufferSizeMs, bufferSize, elapsedSinceLastFeedMs, which
        // differs from the constructor's order, so keep the two aligned when editing.
        audioRendererEventListener.h(this.bufferSizeMs, this.bufferSize, this.elapsedSinceLastFeedMs);
    }
}
