/*
 * Defers a float update for an OpenTok publisher to a Runnable that calls one of two static
 * PublisherKit methods, chosen by kind, with the stored value.
 */
package unnamed;

import com.opentok.android.PublisherKit;

public final class PublisherFloatTask implements Runnable {
    public final int kind;
    public final PublisherKit publisher;
    public final float value;

    public PublisherFloatTask(PublisherKit publisher2, float f, int kind2) {
        this.kind = kind2;
        this.publisher = publisher2;
        this.value = f;
    }

    @Override
    public final void run() {
        // Kind 0 calls r, and every other value calls e.
        switch (kind) {
            case 0:
                PublisherKit.r(this.publisher, this.value);
                return;
            default:
                PublisherKit.e(this.publisher, this.value);
                return;
        }
    }
}
