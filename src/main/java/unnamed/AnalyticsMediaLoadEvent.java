/*
 * Wraps media-load data as a ListenerSet event that fires exactly one AnalyticsListener callback,
 * picked by an integer type. The fields are final and set once in the constructor, so the same
 * event object delivers the same call to each listener it is invoked on.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsMediaLoadEvent implements ListenerSet.Event {
    /**
     * Copied from the constructor's index argument and never changed afterwards.
     */
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public AnalyticsMediaLoadEvent(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int index) {
        this.type = index;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        // Throws ClassCastException if the listener set holds anything other than an
        // AnalyticsListener.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Type 0 calls onDownstreamFormatChanged. Every other value, including negatives, calls
        // onUpstreamDiscarded with the same arguments.
        switch (this.type) {
            case 0:
                analyticsListener.onDownstreamFormatChanged(this.eventTime, this.mediaLoadData);
                return;
            default:
                analyticsListener.onUpstreamDiscarded(this.eventTime, this.mediaLoadData);
                return;
        }
    }
}
