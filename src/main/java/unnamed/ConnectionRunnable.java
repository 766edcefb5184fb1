/*
 * Runnable that defers one of four static Session calls on a stored session and connection, chosen
 * by mode, until it runs wherever it is posted.
 */
package unnamed;

import com.opentok.android.Connection;
import com.opentok.android.Session;

public final class ConnectionRunnable implements Runnable {
    public final int mode;

    public final Session session;

    public final Connection connection;

    public ConnectionRunnable(Session session, Connection connection, int mode) {
        this.mode = mode;
        this.session = session;
        this.connection = connection;
    }

    public final void run() {
        // Modes 0, 1 and 2 select fixed calls; every other value, including negatives, runs the
        // last branch.
        switch (this.mode) {
            case 0:
                Session.z(session, connection);
                return;
            case 1:
                Session.y(session, connection);
                return;
            case 2:
                Session.s(session, connection);
                return;
            default:
                Session.G(session, connection);
                return;
        }
    }
}
