/*
 * Runnable that defers one of two static OpenTok Session calls with the stored session and text,
 * chosen by mode.
 */
package unnamed;

import com.opentok.android.Session;

public final class SessionStringRunnable2 implements Runnable {
    public final int mode;

    public final Session session;

    public final String text;

    public SessionStringRunnable2(Session session, String text, int mode) {
        this.mode = mode;
        this.session = session;
        this.text = text;
    }

    public final void run() {
        // Mode 0 picks u; every other value picks t.
        switch (this.mode) {
            case 0:
                Session.u(session, text);
                return;
            default:
                Session.t(session, text);
                return;
        }
    }
}
