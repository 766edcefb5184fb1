/*
 * Routes a socket.io acknowledgement to one of thirteen static SocketConnection handlers chosen by
 * caseIndex. Unlike SocketAckDispatcher, it holds no connection, so only the reply arguments are
 * passed on.
 */
package unnamed;

import com.galsavik.jmmediasdk.core.network.SocketConnection;

import io.socket.client.Ack;

public final class SocketAckHandler implements Ack {
    public final int caseIndex;

    public SocketAckHandler(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // io.socket.client.Ack
    public final void call(Object[] objArr) {
        // Indexes 0 to 11 each map to one handler; every other value, including negatives and 12,
        // reaches onPreferredLayersAck, so an index outside 0–11 is never rejected.
        switch (caseIndex) {
            case 0:
                SocketConnection.onPauseConsumerAck(objArr);
                return;
            case 1:
                SocketConnection.onEndCallAck(objArr);
                return;
            case 2:
                SocketConnection.onResumeConsumerAck(objArr);
                return;
            case 3:
                SocketConnection.onRequestCloseProducerAck(objArr);
                return;
            case 4:
                SocketConnection.onPauseProducerAck(objArr);
                return;
            case 5:
                SocketConnection.onEndProducerAck(objArr);
                return;
            case 6:
                SocketConnection.onBroadcastPeerMessageAck(objArr);
                return;
            case 7:
                SocketConnection.onUserDynamicInfoAck(objArr);
                return;
            case 8:
                SocketConnection.onBroadcastMessageAck(objArr);
                return;
            case 9:
                // Priority acknowledgements use 9, while plain preferred-layer acknowledgements
                // use the default branch rather than a numbered case.
                SocketConnection.onPreferredLayersPriorityAck(objArr);
                return;
            case 10:
                SocketConnection.onConnectAck(objArr);
                return;
            case 11:
                SocketConnection.onResumeProducerAck(objArr);
                return;
            default:
                SocketConnection.onPreferredLayersAck(objArr);
                return;
        }
    }
}
