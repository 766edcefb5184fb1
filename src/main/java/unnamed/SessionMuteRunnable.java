/*
 * Runnable that later hands a MuteForcedInfo, together with its Session, to static method d for
 * kind 0 or to J for any other kind.
 */
package unnamed;

import com.opentok.android.MuteForcedInfo;
import com.opentok.android.Session;

public final class SessionMuteRunnable implements Runnable {
    public final int kind;
    public final Session session;
    public final MuteForcedInfo info;

    public SessionMuteRunnable(Session session, MuteForcedInfo muteForcedInfo, int i) {
        this.kind = i;
        this.session = session;
        this.info = muteForcedInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Neither branch checks for null; the session and the info reach the callee as they were
        // stored.
        MuteForcedInfo muteForcedInfo = this.info;
        switch (this.kind) {
            case 0:
                Session.d(this.session, muteForcedInfo);
                return;
            default:
                Session.J(this.session, muteForcedInfo);
                return;
        }
    }
}
