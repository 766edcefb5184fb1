package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Delivers one eventTime and message to each listener. kind picks the callback: 0 and 1 are the audio
 * and video decoder-initialized callbacks (timestamps are not kept), 2 is onAudioDecoderReleased,
 * and any other value, negatives included, is onVideoDecoderReleased.
 */
public final class AnalyticsStringEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String message;

    public AnalyticsStringEvent(AnalyticsListener.EventTime eventTime, String message, long j, long k, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.message = message;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) obj).onAudioDecoderInitialized(this.eventTime, this.message, 0L, 0L);
                return;
            case 1:
                ((AnalyticsListener) obj).onVideoDecoderInitialized(this.eventTime, this.message, 0L, 0L);
                return;
            case 2:
                ((AnalyticsListener) obj).onAudioDecoderReleased(this.eventTime, this.message);
                return;
            default:
                ((AnalyticsListener) obj).onVideoDecoderReleased(this.eventTime, this.message);
                return;
        }
    }

    /**
     * Stores the same three fields as the five-argument constructor.
     */
    public AnalyticsStringEvent(AnalyticsListener.EventTime eventTime, String message, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.message = message;
    }
}
