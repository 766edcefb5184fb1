/*
 * Routes a socket.io acknowledgement to one of five SocketConnection handlers chosen by caseIndex,
 * passing the stored connection along with the server's reply arguments.
 */
package unnamed;

import com.galsavik.jmmediasdk.core.network.SocketConnection;

import io.socket.client.Ack;

public final class SocketAckDispatcher implements Ack {
    public final int caseIndex;
    public final SocketConnection connection;

    public SocketAckDispatcher(SocketConnection socketConnection, int i) {
        this.caseIndex = i;
        this.connection = socketConnection;
    }

    @Override // io.socket.client.Ack
    public final void call(Object[] objArr) {
        // 0 goes to producer stats, 1 to consume, 2 to restart ICE and 3 to join room; any other
        // index, negative ones included, goes to transport stats.
        switch (caseIndex) {
            case 0:
                SocketConnection.onProducerStatsAck(connection, objArr);
                return;
            case 1:
                SocketConnection.onConsumeAck(connection, objArr);
                return;
            case 2:
                SocketConnection.onRestartIceAck(connection, objArr);
                return;
            case 3:
                SocketConnection.onJoinRoomAck(connection, objArr);
                return;
            default:
                SocketConnection.onTransportStatsAck(connection, objArr);
                return;
        }
    }
}
