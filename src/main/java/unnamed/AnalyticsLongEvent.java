package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsLongEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long positionMs;

    public AnalyticsLongEvent(AnalyticsListener.EventTime eventTime, int i, long j, long k) {
        this.eventTime = eventTime;
        this.windowIndex = i;
        this.positionMs = j;
    }

    /**
     * The fourth constructor argument is not kept.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDroppedVideoFrames(this.eventTime, this.windowIndex, this.positionMs);
    }
}
