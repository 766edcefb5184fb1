/*
 * Defers a call that passes a publisher and a Stream to one of four static PublisherKit methods,
 * picked by operationType when run executes.
 */
package unnamed;

import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;

public final class PublisherStreamRunnable implements Runnable {
    public final int operationType;
    public final PublisherKit publisher;
    public final Stream stream;

    public PublisherStreamRunnable(PublisherKit publisher, Stream stream, int operationType) {
        this.operationType = operationType;
        this.publisher = publisher;
        this.stream = stream;
    }

    @Override
    public final void run() {
        // The mapping is 0 to i, 1 to p, 2 to k, and any other value, such as 3 or -1, to q; each
        // call gets the stored publisher and stream unchanged.
        switch (this.operationType) {
            case 0:
                Stream streamRef = this.stream;
                PublisherKit.i(this.publisher, streamRef);
                return;
            case 1:
                streamRef = this.stream;
                PublisherKit.p(this.publisher, streamRef);
                return;
            case 2:
                streamRef = this.stream;
                PublisherKit.k(this.publisher, streamRef);
                return;
            default:
                streamRef = this.stream;
                PublisherKit.q(this.publisher, streamRef);
                return;
        }
    }
}
