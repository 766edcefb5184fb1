/*
 * Runnable that hands a DecoderCounters object to the AudioRendererEventListener held in the
 * dispatcher's b field, with the type choosing between two listener methods. Type 0 calls c on the
 * listener directly. Any other type first enters and leaves the counters' monitor and then calls
 * a.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.Util;

public final class AudioDispatchRunnable implements Runnable {
    public final int type;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioDispatchRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        this.type = i;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        // Only 0 is singled out; every nonzero type takes the default path.
        switch (this.type) {
            case 0: {
                // getClass() acts only as a null check, throwing NullPointerException when the
                // dispatcher is null.
                this.dispatcher.getClass();
                int i = Util.SDK_INT;
                this.dispatcher.b.c(this.counters);
                return;
            }
            default:
                AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                DecoderCounters decoderCounters = this.counters;
                eventDispatcher.getClass();
                // Entering and leaving the counters' monitor makes updates that other threads made
                // under that same lock visible here before the listener receives the object.
                synchronized (decoderCounters) {
                }
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                int i = Util.SDK_INT;
                audioRendererEventListener.a(decoderCounters);
                return;
        }
    }
}
