/*
 * Runnable that reports an int and a long to the listener in a video EventDispatcher's b field.
 * Mode 0 calls i(count, elapsedMs) and mode 1 calls d(count, elapsedMs). The mode is not an
 * argument; it is set by which constructor is used, and the two constructors differ only in
 * argument order.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoEventDispatchTask implements Runnable {
    public final int count;
    public final long elapsedMs;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int mode;

    /**
     * Long before int selects mode 1. For example, new VideoEventDispatchTask(dispatcher, 5L, 3)
     * stores count 3 and elapsedMs 5, and later calls b.d(3, 5).
     */
    public VideoEventDispatchTask(VideoRendererEventListener.EventDispatcher eventDispatcher, long j, int i) {
        this.mode = 1;
        this.dispatcher = eventDispatcher;
        this.elapsedMs = j;
        this.count = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.count;
        long j = this.elapsedMs;
        VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        int i2 = this.mode;
        // The dispatcher is null-checked before the switch, so a null dispatcher fails the same
        // way in both modes.
        eventDispatcher.getClass();
        switch (i2) {
            case 0:
                int i3 = Util.a;
                eventDispatcher.b.i(i, j);
                return;
            default:
                int i4 = Util.a;
                eventDispatcher.b.d(i, j);
                return;
        }
    }

    /**
     * Int before long selects mode 0, so new VideoEventDispatchTask(dispatcher, 3, 5L) calls
     * b.i(3, 5).
     */
    public VideoEventDispatchTask(VideoRendererEventListener.EventDispatcher eventDispatcher, int i, long j) {
        this.mode = 0;
        this.dispatcher = eventDispatcher;
        this.count = i;
        this.elapsedMs = j;
    }
}
