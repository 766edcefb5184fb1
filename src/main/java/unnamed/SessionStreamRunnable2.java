/*
 * Runnable that defers one of two static OpenTok Session calls, passing the stored session, the
 * stream and two ints.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

public final class SessionStreamRunnable2 implements Runnable {
    public final int mode;

    public final Session session;

    public final Stream stream;
    public final int first;
    public final int second;

    /**
     * The parameter names differ from the fields: secondValue is stored as first and signalValue
     * as second, and both are passed in that order.
     */
    public SessionStreamRunnable2(Session session, Stream stream, int secondValue, int signalValue, int mode) {
        this.mode = mode;
        this.session = session;
        this.stream = stream;
        this.first = secondValue;
        this.second = signalValue;
    }

    public final void run() {
        // Only mode 0 takes the first call; any other mode runs the second.
        switch (this.mode) {
            case 0:
                Session.h(session, stream, first, second);
                return;
            default:
                Session.F(session, stream, first, second);
                return;
        }
    }
}
