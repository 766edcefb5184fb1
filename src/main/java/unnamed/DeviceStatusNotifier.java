package unnamed;

import com.velnovel.singular.mobile.sdk.device.DeviceStatus;
import com.velnovel.singular.mobile.sdk.device.IOnUpdateDeviceStatusListener;

import java.util.Vector;

public class DeviceStatusNotifier implements Runnable {
    public final DeviceManager holder;
    public final DeviceStatus status;

    public DeviceStatusNotifier(DeviceManager deviceManager, DeviceStatus deviceStatus) {
        this.holder = deviceManager;
        this.status = deviceStatus;
    }

    @Override
    public final void run() {
        // Every listener gets the same status. If one listener throws, the exception is printed
        // and the loop goes on to the rest. The cast requires statusListeners to be a Vector.
        for (IOnUpdateDeviceStatusListener listener : (Vector<IOnUpdateDeviceStatusListener>) this.holder.statusListeners) {
            try {
                listener.onDeviceStatusChanged(this.status);
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            }
        }
    }
}
