/*
 * Runnable that defers one call on an OpenTok Session. It passes the session, two strings and a
 * connection to static method i for kind 0, or to A for any other kind.
 */
package unnamed;

import com.opentok.android.Connection;
import com.opentok.android.Session;

public final class SessionConnectionRunnable implements Runnable {
    public final int kind;
    public final Session session;
    public final Connection connection;
    public final String first;
    public final String second;

    /**
     * Parameter order is session, first string, second string, connection, kind; swapping the
     * strings changes what the callee receives.
     */
    public SessionConnectionRunnable(Session session, String str, String str2, Connection connection, int i) {
        this.kind = i;
        this.session = session;
        this.first = str;
        this.second = str2;
        this.connection = connection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.first;
        String str2 = this.second;
        Connection connection = this.connection;
        switch (this.kind) {
            case 0:
                Session.i(this.session, str, str2, connection);
                return;
            default:
                Session.A(this.session, str, str2, connection);
                return;
        }
    }
}
