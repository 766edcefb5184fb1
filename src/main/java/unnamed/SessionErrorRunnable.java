/*
 * Runnable that delivers a stored OpentokError to a Session through a static Session method. Kind
 * 0 calls v and any other kind calls m, each with the session and the error. All fields are final,
 * so an instance always sends the same error to the same session.
 */
package unnamed;

import com.opentok.android.OpentokError;
import com.opentok.android.Session;

public final class SessionErrorRunnable implements Runnable {
   public final int kind;
   public final Session session;
   public final OpentokError error;

   @Override // java.lang.Runnable
   public final void run() {
      OpentokError opentokError = this.error;
      switch (this.kind) {
         case 0:
            Session.v(this.session, opentokError);
            return;
         default:
            Session.m(this.session, opentokError);
            return;
      }
   }

   public SessionErrorRunnable(Session session, OpentokError opentokError, int i) {
      this.kind = i;
      this.session = session;
      this.error = opentokError;
   }
}
