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
     * b takes windowIndex and positionMs before eventTime, unlike the constructor's order.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).b(this.windowIndex, this.positionMs, this.eventTime);
    }
}
