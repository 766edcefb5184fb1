/*
 * Runnable that passes a stored session and stream to one of four static Session methods chosen by
 * mode. Modes 0, 1 and 2 pick E, f and g, and any other value picks n.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

public final class SessionStreamTask implements Runnable {
    public final int mode;
    public final Session session;
    public final Stream stream;

    public SessionStreamTask(Session session, Stream stream, int i) {
        this.mode = i;
        this.session = session;
        this.stream = stream;
    }

    @Override
    public final void run() {
        // Both references are fixed at construction.
        switch (this.mode) {
            case 0:
                Session.E(this.session, this.stream);
                return;
            case 1:
                Session.f(this.session, this.stream);
                return;
            case 2:
                Session.g(this.session, this.stream);
                return;
            default:
                Session.n(this.session, this.stream);
                return;
        }
    }
}
