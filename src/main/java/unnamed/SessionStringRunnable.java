/*
 * Runnable that passes a Session and two strings, in their stored order, to static Session method
 * a for kind 0 or x for any other kind.
 */
package unnamed;

import com.opentok.android.Session;

public final class SessionStringRunnable implements Runnable {
    public final int kind;
    public final Session session;
    public final String first;
    public final String second;

    /**
     * The kind is the last constructor argument, and the two strings keep their order all the way
     * to the call.
     */
    public SessionStringRunnable(Session session, String str, String str2, int i) {
        this.kind = i;
        this.session = session;
        this.first = str;
        this.second = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.second;
        switch (this.kind) {
            case 0:
                Session.a(this.session, this.first, str);
                return;
            default:
                Session.x(this.session, this.first, str);
                return;
        }
    }
}
