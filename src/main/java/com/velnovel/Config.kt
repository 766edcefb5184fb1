/*
 * Global holder for the device manager shared with DeviceRequests.
 */
package com.velnovel

object Config {
    var mBleAppDeviceManager: BleAppDeviceManager? = null
}
