/*
 * Runnable that runs one of ten static Session methods on the stored session, chosen by mode.
 * Modes 0 to 8 each map to their own method, and any other value, negatives included, falls to
 * Session.o.
 */
package unnamed;

import com.opentok.android.Session;

public final class SessionDispatchTask implements Runnable {
    public final int mode;
    public final Session session;

    public SessionDispatchTask(Session session, int i) {
        this.mode = i;
        this.session = session;
    }

    @Override
    public final void run() {
        // mode is final, so a given task makes the same call every time run is invoked.
        switch (this.mode) {
            case 0:
                Session.p(this.session);
                return;
            case 1:
                Session.e(this.session);
                return;
            case 2:
                Session.l(this.session);
                return;
            case 3:
                Session.I(this.session);
                return;
            case 4:
                Session.w(this.session);
                return;
            case 5:
                Session.D(this.session);
                return;
            case 6:
                Session.b(this.session);
                return;
            case 7:
                Session.r(this.session);
                return;
            case 8:
                Session.c(this.session);
                return;
            default:
                Session.o(this.session);
                return;
        }
    }
}
