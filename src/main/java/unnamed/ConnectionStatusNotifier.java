/*
 * Runnable that passes the given status to every connection listener registered on a device
 * manager.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.device.IOnUpdateDeviceConnectionListener;

import java.util.ArrayList;
import java.util.Iterator;

public class ConnectionStatusNotifier implements Runnable {
    public final DeviceManager deviceManager;
    public final int status;

    public ConnectionStatusNotifier(DeviceManager deviceManager, int status) {
        this.deviceManager = deviceManager;
        this.status = status;
    }

    @Override
    public final void run() {
        // The list is copied first, so a listener that removes itself during the callback, as
        // DeviceConnectionListener does, cannot break the iteration with a
        // ConcurrentModificationException.
        Iterator it = new ArrayList(this.deviceManager.connectionListeners).iterator();
        while (it.hasNext()) {
            IOnUpdateDeviceConnectionListener next = (IOnUpdateDeviceConnectionListener) it.next();
            next.onUpdateDeviceStatus(this.status);
        }
    }
}
