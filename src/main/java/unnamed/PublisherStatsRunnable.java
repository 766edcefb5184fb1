/*
 * Defers a call that passes a publisher and its RTC stats array to one of two static PublisherKit
 * methods, picked by runnableType.
 */
package unnamed;

import com.opentok.android.PublisherKit;

public final class PublisherStatsRunnable implements Runnable {
    public final int runnableType;
    public final PublisherKit publisher;
    public final PublisherKit.PublisherRtcStats[] stats;

    public PublisherStatsRunnable(PublisherKit publisher, PublisherKit.PublisherRtcStats[] stats, int type) {
        this.runnableType = type;
        this.publisher = publisher;
        this.stats = stats;
    }

    @Override
    public final void run() {
        // Type 0 calls l and every other value, negatives included, calls m, both with the stored
        // publisher and array.
        switch (this.runnableType) {
            case 0:
                PublisherKit.PublisherRtcStats[] statsArray = this.stats;
                PublisherKit.l(this.publisher, statsArray);
                return;
            default:
                statsArray = this.stats;
                PublisherKit.m(this.publisher, statsArray);
                return;
        }
    }
}
