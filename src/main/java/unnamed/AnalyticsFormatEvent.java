/*
 * Wraps one audio or video input-format change as a ListenerSet event, so it can be queued and
 * later delivered to each AnalyticsListener. The constructor stores the event time, the new
 * format, the decoder reuse evaluation and a type selector. invoke casts the listener and fires
 * both the two-argument and the three-argument callback for the chosen stream kind.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsFormatEvent implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    /**
     * Passed only to the three-argument callbacks; the two-argument ones receive just the time and
     * format.
     */
    private final DecoderReuseEvaluation evaluation;

    public AnalyticsFormatEvent(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation, int index) {
        this.type = index;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Type 0 calls onAudioInputFormatChanged. Every other value calls onVideoInputFormatChanged.
        switch (this.type) {
            case 0:
                analyticsListener.onAudioInputFormatChanged(this.eventTime, this.format);
                // The two-argument overload fires first, then the overload with the evaluation, so
                // a listener that handles both sees the change twice.
                analyticsListener.onAudioInputFormatChanged(this.eventTime, this.format, this.evaluation);
                return;
            default:
                analyticsListener.onVideoInputFormatChanged(this.eventTime, this.format);
                analyticsListener.onVideoInputFormatChanged(this.eventTime, this.format, this.evaluation);
                return;
        }
    }
}
