/*
 * Packages one dropped-video-frames report so a ListenerSet can replay it to each
 * AnalyticsListener: invoke passes the stored eventTime, frame count and long straight to
 * onDroppedVideoFrames.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsLongEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int droppedFrames;
    public final long elapsedMs;

    /**
     * The first three arguments map one to one onto the callback's parameters, in the same order.
     */
    public AnalyticsLongEvent(AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs, long k) {
        this.eventTime = eventTime;
        this.droppedFrames = droppedFrames;
        this.elapsedMs = elapsedMs;
    }

    /**
     * The fourth constructor argument is not kept.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDroppedVideoFrames(this.eventTime, this.droppedFrames, this.elapsedMs);
    }
}
