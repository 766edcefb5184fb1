/*
 * Runnable that forwards a Session, a Stream and an int together to one of six static Session
 * methods selected by kind. Kind 0 goes to k, 1 to C, 2 to j, 3 to q, 4 to B, and any other value
 * to H. The three values are read into locals before the switch.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

public final class SessionStreamRunnable implements Runnable {
   public final int kind;
   public final Session session;
   public final Stream stream;
   public final int streamId;

   @Override // java.lang.Runnable
   public final void run() {
      Stream stream = this.stream;
      int i = this.streamId;
      switch (this.kind) {
         case 0:
            Session.k(this.session, stream, i);
            return;
         case 1:
            Session.C(this.session, stream, i);
            return;
         case 2:
            Session.j(this.session, stream, i);
            return;
         case 3:
            Session.q(this.session, stream, i);
            return;
         case 4:
            Session.B(this.session, stream, i);
            return;
         default:
            Session.H(this.session, stream, i);
            return;
      }
   }

   /**
    * Parameter order differs from field order: the third argument becomes streamId and the fourth
    * becomes kind. For example, (s, st, 5, 1) sends 5 to Session.C.
    */
   public SessionStreamRunnable(Session session, Stream stream, int i, int i2) {
      this.kind = i2;
      this.session = session;
      this.stream = stream;
      this.streamId = i;
   }
}
