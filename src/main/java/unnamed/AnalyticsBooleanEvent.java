package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsBooleanEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean playWhenReady;
    public final int state;

    public AnalyticsBooleanEvent(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int state) {
        this.eventTime = eventTime;
        this.playWhenReady = playWhenReady;
        this.state = state;
    }

    /**
     * Forwards eventTime, playWhenReady and state unchanged to each listener's onPlayerStateChanged. The same
     * instance is invoked once per listener.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayerStateChanged(this.eventTime, this.playWhenReady, this.state);
    }
}
