/*
 * Runnable that performs one RoomCore operation per instance, chosen by mode and applied to the
 * stored core. Mode 0 joins the room and 1 leaves it, while 2 and 3 create the send and receive
 * transports. Modes 4 to 8 enable or disable mic, camera and share.
 */
package unnamed;

import com.galsavik.jmmediasdk.core.room.RoomCore;

public final class RoomCoreAction implements Runnable {
    public final RoomCore core;
    public final int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            case 8: {
                RoomCore.enableShare(this.core);
                return;
            }
            case 7: {
                RoomCore.disableCamera(this.core);
                return;
            }
            case 6: {
                RoomCore.enableCamera(this.core);
                return;
            }
            case 5: {
                RoomCore.disableMic(this.core);
                return;
            }
            case 4: {
                RoomCore.enableMic(this.core);
                return;
            }
            case 3: {
                RoomCore.createRecvTransport(this.core);
                return;
            }
            case 2: {
                RoomCore.createSendTransport(this.core);
                return;
            }
            case 1: {
                RoomCore.leaveRoom(this.core);
                return;
            }
            case 0: {
                RoomCore.joinRoom(this.core);
                return;
            }
        }
        // Reached for every mode without a case, including negative ones and 9 or more, so an
        // unexpected code disables share rather than failing.
        RoomCore.disableShare(this.core);
    }

    public RoomCoreAction(RoomCore roomCore, int mode) {
        this.mode = mode;
        this.core = roomCore;
    }
}
