/*
 * Forwards one stored EventTime to each AnalyticsListener that a ListenerSet hands to invoke,
 * calling the listener method that mode selects. The same instance can be reused across listeners,
 * because invoke changes no state.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Modes 0 to 4 each select one listener method. Any other mode falls through to onPlayerReleased, so a new mode
 * needs its own case.
 */
public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int mode;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int mode) {
        this.mode = mode;
        this.eventTime = eventTime;
    }

    /**
     * Stores the same two fields as the other constructor; decoderCounters is not kept, so invoke
     * never passes it on.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int mode) {
        this.mode = mode;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        // Throws ClassCastException if the set holds any object that is not an AnalyticsListener.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (this.mode) {
            case 0:
                analyticsListener.onSeekStarted(this.eventTime);
                return;
            case 1:
                analyticsListener.onDrmKeysLoaded(this.eventTime);
                return;
            case 2:
                analyticsListener.onDrmKeysRestored(this.eventTime);
                return;
            case 3:
                analyticsListener.onDrmKeysRemoved(this.eventTime);
                return;
            case 4:
                analyticsListener.onDrmSessionReleased(this.eventTime);
                return;
            default:
                analyticsListener.onPlayerReleased(this.eventTime);
                return;
        }
    }
}
