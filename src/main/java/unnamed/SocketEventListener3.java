/*
 * Socket.IO emitter listener that forwards each event's arguments, together with the stored
 * connection, to one SocketConnection handler chosen by mode: 0 to onReconnectingEvent, 1 to
 * onConnectedEvent, and any other value to onDisconnectedEvent.
 */
package unnamed;

import com.galsavik.jmmediasdk.core.network.SocketConnection;

import io.socket.emitter.Emitter;

public final class SocketEventListener3 implements Emitter.Listener {
  public final int mode;
  public final SocketConnection connection;

  public SocketEventListener3(SocketConnection connection, int mode) {
    this.mode = mode;
    this.connection = connection;
  }

  @Override
  public final void call(Object[] objects) {
    switch (mode) {
      case 0:
        SocketConnection.onReconnectingEvent(connection, objects);
        break;
      case 1:
        SocketConnection.onConnectedEvent(connection, objects);
        break;
      default:
        SocketConnection.onDisconnectedEvent(connection, objects);
        break;
    }
  }
}
