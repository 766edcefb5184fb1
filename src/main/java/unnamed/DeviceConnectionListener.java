/*
 * Connection listener that, on status 1002, closes the Bluetooth GATT connection held by the
 * device manager's LE service and then unregisters itself. Pairing updates are ignored.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import com.velnovel.singular.mobile.sdk.device.BluetoothLeService;
import com.velnovel.singular.mobile.sdk.device.CommonDeviceManager;
import com.velnovel.singular.mobile.sdk.device.IOnUpdateDeviceConnectionListener;

public class DeviceConnectionListener implements IOnUpdateDeviceConnectionListener {
    public final CommonDeviceManager deviceManager;

    public DeviceConnectionListener(CommonDeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    @Override
    public final void onUpdateDeviceStatus(int status) {
        // Every other status is ignored, and so is 1002 when the manager has no Bluetooth adapter;
        // in that case the listener stays registered.
        if (status == 1002) {
            CommonDeviceManager deviceManager = this.deviceManager;
            if (deviceManager.bluetoothAdapter != null) {
                BluetoothLeService leService = deviceManager.leService;
                BluetoothGatt gatt = leService.bluetoothGatt;
                if (gatt != null) {
                    try {
                        // The field is cleared only after close() returns; if close() throws, the
                        // stack trace is printed and the reference is kept, but the removal below
                        // still runs.
                        gatt.close();
                        leService.bluetoothGatt = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Synchronizes on the list itself, so the removal is ordered against any other
                // code that locks the same list.
                synchronized (deviceManager.connectionListeners) {
                    deviceManager.connectionListeners.remove(this);
                }
            }
        }
    }

    /**
     * Pairing updates need no action here.
     */
    @Override
    public final void onUpdateDevicePairing(int status) {

    }
}
