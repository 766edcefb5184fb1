/*
 * Runnable that marks the device manager as no longer scanning and stops its LE scan.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.device.CommonDeviceManager;

public class ScanStopTask implements Runnable {
    public final DeviceManager deviceManager;

    public ScanStopTask(DeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    @Override
    public final void run() {
        CommonDeviceManager manager = this.deviceManager;
        // The flag is cleared even when Bluetooth is off, but stopScan is called only when it is
        // on.
        manager.scanning = false;
        if (manager.isBluetoothOn()) {
            manager.leScanner.stopScan(manager.scanCallback);
        }
    }
}
