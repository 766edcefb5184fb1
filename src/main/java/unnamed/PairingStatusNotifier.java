/*
 * Runnable that passes a pairing status to every connection listener registered on a device
 * manager, through onUpdateDevicePairing rather than the status callback.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.device.CommonDeviceManager;
import com.velnovel.singular.mobile.sdk.device.IOnUpdateDeviceConnectionListener;

import java.util.ArrayList;
import java.util.Iterator;

public class PairingStatusNotifier implements Runnable {
    public final CommonDeviceManager deviceManager;
    public final int status;

    public PairingStatusNotifier(CommonDeviceManager deviceManager, int status) {
        this.deviceManager = deviceManager;
        this.status = status;
    }

    @Override
    public final void run() {
        // Iterates over a copy of the list, so listeners that add or remove themselves while being
        // notified cause no ConcurrentModificationException; such changes take effect only on the
        // next notification.
        Iterator it = new ArrayList(this.deviceManager.connectionListeners).iterator();
        while (it.hasNext()) {
            IOnUpdateDeviceConnectionListener next = (IOnUpdateDeviceConnectionListener) it.next();
            next.onUpdateDevicePairing(this.status);
        }
    }
}
