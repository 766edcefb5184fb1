/*
 * Runnable that delivers one captured position value to the dispatcher's listener through
 * onAudioPositionAdvancing, on the thread that runs it.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.Util;

public final class AudioPositionDispatchRunnable implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final long position;

    public AudioPositionDispatchRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, long j) {
        this.dispatcher = eventDispatcher;
        this.position = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        // Calling getClass() throws a NullPointerException up front when the dispatcher is null.
        eventDispatcher.getClass();
        int i = Util.SDK_INT;
        eventDispatcher.listener.onAudioPositionAdvancing(this.position);
    }
}
