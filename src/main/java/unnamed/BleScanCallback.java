/*
 * BLE scan callback that works only while its manager reports scanning. It records devices whose
 * scan record contains a fixed hex marker, and passes every scan result to the manager's scan
 * listeners, all under the listener list's lock.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.velnovel.singular.mobile.sdk.common.utils.TypeConvert;
import com.velnovel.singular.mobile.sdk.device.CommonDeviceManager;
import com.velnovel.singular.mobile.sdk.device.IOnLeScanListener;

import java.util.concurrent.CopyOnWriteArrayList;

public class BleScanCallback implements BluetoothAdapter.LeScanCallback {
    /**
     * This field is assigned to a CommonDeviceManager variable without a cast, so DeviceManager
     * must be a subtype of it.
     */
    public final DeviceManager manager;

    public BleScanCallback(DeviceManager deviceManager) {
        this.manager = deviceManager;
    }

    @Override // android.bluetooth.BluetoothAdapter.LeScanCallback
    public final void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        CommonDeviceManager deviceManager = this.manager;
        if (deviceManager.scanning) {
            synchronized (deviceManager.leScanListeners) {
                // The raw scan record is turned into a hex string and searched case-sensitively,
                // so a match depends on the letter case the converter produces.
                if (TypeConvert.bytesToHexString(scanRecord).contains("7b75c49d204a34071a0b535853eb08307")) {
                    CommonDeviceManager.addDiscoveredDevice(this.manager, bluetoothDevice);
                }
                for (IOnLeScanListener listener : (CopyOnWriteArrayList<IOnLeScanListener>) this.manager.leScanListeners) {
                    // Checked again for each listener, so stopping the scan partway through the
                    // loop stops delivery to the listeners not yet reached.
                    if (this.manager.scanning) {
                        listener.onLeScan(bluetoothDevice, scanRecord);
                    }
                }
            }
        }
    }
}
