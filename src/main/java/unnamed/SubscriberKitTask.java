/*
 * Runnable that makes one deferred static call on a held SubscriberKit; kind picks which of
 * eighteen methods runs, and every branch returns right after its call.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

public final class SubscriberKitTask implements Runnable {
    public final int kind;
    public final SubscriberKit subscriber;

    /**
     * kind is fixed at construction, so a task makes the same call however often it runs.
     */
    public SubscriberKitTask(SubscriberKit subscriberKit, int i) {
        this.kind = i;
        this.subscriber = subscriberKit;
    }

    @Override
    public final void run() {
        // Mapping by kind: 0 h, 1 w, 2 B, 3 t, 4 r, 5 d, 6 s, 7 q, 8 D, 9 b, 10 f, 11 u, 12 C, 13
        // m, 14 A, 15 z, 16 j; any other value, negatives included, goes to x.
        switch (this.kind) {
            case 0:
                SubscriberKit.h(this.subscriber);
                return;
            case 1:
                SubscriberKit.w(this.subscriber);
                return;
            case 2:
                SubscriberKit.B(this.subscriber);
                return;
            case 3:
                SubscriberKit.t(this.subscriber);
                return;
            case 4:
                SubscriberKit.r(this.subscriber);
                return;
            case 5:
                SubscriberKit.d(this.subscriber);
                return;
            case 6:
                SubscriberKit.s(this.subscriber);
                return;
            case 7:
                SubscriberKit.q(this.subscriber);
                return;
            case 8:
                SubscriberKit.D(this.subscriber);
                return;
            case 9:
                SubscriberKit.b(this.subscriber);
                return;
            case 10:
                SubscriberKit.f(this.subscriber);
                return;
            case 11:
                SubscriberKit.u(this.subscriber);
                return;
            case 12:
                SubscriberKit.C(this.subscriber);
                return;
            case 13:
                SubscriberKit.m(this.subscriber);
                return;
            case 14:
                SubscriberKit.A(this.subscriber);
                return;
            case 15:
                SubscriberKit.z(this.subscriber);
                return;
            case 16:
                SubscriberKit.j(this.subscriber);
                return;
            default:
                SubscriberKit.x(this.subscriber);
                return;
        }
    }
}
