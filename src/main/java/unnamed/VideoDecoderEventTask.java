/*
 * Runnable that hands a DecoderCounters object to the listener stored in the b field of an
 * ExoPlayer video EventDispatcher. Mode 0 first enters and leaves the counters' monitor, then
 * calls w on the listener. Any other mode calls q directly.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoDecoderEventTask implements Runnable {
    public final DecoderCounters counters;
    public final int mode;
    public final VideoRendererEventListener.EventDispatcher dispatcher;

    public VideoDecoderEventTask(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        this.mode = i;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                DecoderCounters decoderCounters = this.counters;
                // getClass() null-checks the dispatcher before anything else.
                eventDispatcher.getClass();
                // The empty synchronized block waits for any thread holding the counters' lock. It
                // also makes writes done under that lock visible before the listener reads the
                // counters.
                synchronized (decoderCounters) {
                }
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.b;
                // Util.a is read and discarded; as a static read it can trigger Util's class
                // initialization.
                int i = Util.a;
                videoRendererEventListener.w(decoderCounters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher eventDispatcher2 = this.dispatcher;
                eventDispatcher2.getClass();
                int i2 = Util.a;
                eventDispatcher2.b.q(this.counters);
                return;
        }
    }
}
