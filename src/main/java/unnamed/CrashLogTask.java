/*
 * Runnable with two uses, fixed by which constructor builds it. Type 0 forwards a timestamp and a
 * string to a CrashlyticsCore. Type 1 reports a first-rendered-frame event to a video listener.
 * The target and payload are held as Object so both uses fit one class, and each branch casts them
 * back.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashLogTask implements Runnable {

    public final int type;
    public final Object target;
    public final Object payload;
    public final long time;

    /**
     * Sets type 0. The string becomes the payload and is cast back to String in run.
     */
    public CrashLogTask(CrashlyticsCore crashlyticsCore, long j, String str) {
        this.type = 0;
        this.target = crashlyticsCore;
        this.time = j;
        this.payload = str;
    }

    @Override
    public final void run() {
        long j = this.time;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                CrashlyticsCore crashlyticsCore = (CrashlyticsCore) obj2;
                // Builds a b from the core, time and message and passes it to a on the core's o.b
                // chain; nothing is done with it directly on this thread.
                crashlyticsCore.o.b.a(new com.google.firebase.crashlytics.internal.common.b(crashlyticsCore, j, (String) obj));
                return;
            default:
                // getClass() below serves only as a null check on the dispatcher.
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) obj2;
                eventDispatcher.getClass();
                int i = Util.SDK_INT;
                // The payload, which may be an output object of any type, and the time go straight
                // to onRenderedFirstFrame.
                eventDispatcher.b.onRenderedFirstFrame(obj, j);
                return;
        }
    }

    /**
     * Sets type 1. Unlike the other constructor, this one takes the time as its last argument.
     */
    public CrashLogTask(VideoRendererEventListener.EventDispatcher eventDispatcher, Object obj, long j) {
        this.type = 1;
        this.target = eventDispatcher;
        this.payload = obj;
        this.time = j;
    }
}
