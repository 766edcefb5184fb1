package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Delivers one eventTime and message to each listener. kind picks the callback: 0 is q, 1 is F, 2
 * is w, and any other value, negatives included, is c.
 */
public final class AnalyticsStringEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String message;

    public AnalyticsStringEvent(AnalyticsListener.EventTime eventTime, String str, long j, long k, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.message = str;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) obj).q(this.eventTime, this.message);
                return;
            case 1:
                ((AnalyticsListener) obj).F(this.eventTime, this.message);
                return;
            case 2:
                ((AnalyticsListener) obj).w(this.eventTime, this.message);
                return;
            default:
                ((AnalyticsListener) obj).c(this.eventTime, this.message);
                return;
        }
    }

    /**
     * Stores the same three fields as the five-argument constructor.
     */
    public AnalyticsStringEvent(AnalyticsListener.EventTime eventTime, String str, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.message = str;
    }
}
