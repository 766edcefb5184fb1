/*
 * Producer listener that runs when a producer's transport closes. It passes the producer and the
 * stored RoomCore to one of three static close routines chosen by mode: 0 closes audio, 1 video,
 * and any other value share.
 */
package unnamed;

import com.galsavik.jmcore.Producer;
import com.galsavik.jmmediasdk.core.room.RoomCore;

public final class ProducerCloseListener implements Producer.Listener {
    public final RoomCore core;
    public final int mode;

    @Override
    public final void onTransportClose(Producer producer) {
        switch (this.mode) {
            default: {
                RoomCore.closeShareProducer(this.core, producer);
                return;
            }
            case 1: {
                RoomCore.closeVideoProducer(this.core, producer);
                return;
            }
            case 0: 
        }
        RoomCore.closeAudioProducer(this.core, producer);
    }

    public ProducerCloseListener(RoomCore roomCore, int mode) {
        this.mode = mode;
        this.core = roomCore;
    }
}
