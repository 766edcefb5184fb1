/*
 * Defers an OpenTok publisher error to a Runnable that calls one of two static PublisherKit
 * methods, chosen by kind. The publisher, the error and kind are fixed at construction, so every
 * run makes the same call.
 */
package unnamed;

import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;

public final class PublisherErrorTask implements Runnable {
    public final int kind;
    public final PublisherKit publisher;
    public final OpentokError error;

    public PublisherErrorTask(PublisherKit publisher2, OpentokError error, int kind2) {
        this.kind = kind2;
        this.publisher = publisher2;
        this.error = error;
    }

    @Override
    public final void run() {
        // Kind 0 calls n, and any other value, including negatives, calls o.
        switch (kind) {
            case 0:
                PublisherKit.n(this.publisher, this.error);
                return;
            default:
                PublisherKit.o(this.publisher, this.error);
                return;
        }
    }
}
