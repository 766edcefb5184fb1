package com.velnovel.device;

/**
 * Callbacks of the app's device manager (BleAppDeviceManager).
 */
public final class AppDeviceManager {

    /** Told when the Bluetooth link to the device is lost. */
    public interface BluetoothErrorListener {
        void onBluetoothError();
    }
}
