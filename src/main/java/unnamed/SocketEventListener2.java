/*
 * Routes a socket.io event to one of two client types: clientType 0 passes the event name, client
 * and arguments to P2PClient's handler, and any other value to P2PWebrtcClient's.
 */
package unnamed;

import com.galsavik.jmmediasdk.core.p2p.P2PClient;
import com.galsavik.jmmediasdk.core.p2p.P2PWebrtcClient;

import io.socket.emitter.Emitter;

public final class SocketEventListener2 implements Emitter.Listener {
   public final int clientType;
   public final String event;
   public final Object client;

   public SocketEventListener2(String event, int clientType, Object client) {
      this.clientType = clientType;
      this.event = event;
      this.client = client;
   }

   @Override
   public final void call(Object[] args) {
      switch(this.clientType) {
      case 0:
         // client is held as Object, so it must match clientType or the cast throws
         // ClassCastException.
         P2PClient.SocketListener.handleEvent(this.event, (P2PClient)this.client, args);
         break;
      default:
         P2PWebrtcClient.SocketListener.handleSocketEvent(this.event, (P2PWebrtcClient)this.client, args);
      }

   }
}
