package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Carries a format-change event for either of two AnalyticsListener callbacks, chosen by type.
 */
public final class AnalyticsFormatEvent implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    private final DecoderReuseEvaluation evaluation;

    public AnalyticsFormatEvent(AnalyticsListener.EventTime eventTime2, Format format2, DecoderReuseEvaluation evaluation, int index) {
        this.type = index;
        this.eventTime = eventTime2;
        this.format = format2;
        this.evaluation = evaluation;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.type;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Type 0 calls onAudioInputFormatChanged. Every other value calls onVideoInputFormatChanged.
        switch (i) {
            case 0:
                AnalyticsListener.EventTime eventTime2 = this.eventTime;
                // getClass() throws NullPointerException for a null listener before the callback
                // is reached.
                analyticsListener.getClass();
                analyticsListener.onAudioInputFormatChanged(eventTime2, this.format);
                analyticsListener.onAudioInputFormatChanged(eventTime2, this.format, this.evaluation);
                return;
            default:
                AnalyticsListener.EventTime eventTime3 = this.eventTime;
                analyticsListener.getClass();
                analyticsListener.onVideoInputFormatChanged(eventTime3, this.format);
                analyticsListener.onVideoInputFormatChanged(eventTime3, this.format, this.evaluation);
                return;
        }
    }
}
