/*
 * Runnable that calls one static method on the stored RoomTrackingLiveData: c() for mode 0 and b()
 * for any other mode. The mode is fixed at construction, so one instance always makes the same
 * call.
 */
package unnamed;

import androidx.room.RoomTrackingLiveData;

public final class RoomTrackingTask implements Runnable {
    public final RoomTrackingLiveData liveData;
    public final int mode;

    public RoomTrackingTask(RoomTrackingLiveData roomTrackingLiveData, int mode) {
        this.mode = mode;
        this.liveData = roomTrackingLiveData;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                RoomTrackingLiveData.b(this.liveData);
                return;
            }
            case 0: 
        }
        RoomTrackingLiveData.c(this.liveData);
    }
}
