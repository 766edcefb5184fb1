/*
 * Resolves a display name for the held device manager.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.constants.DeviceConstant;

public abstract class DeviceManagerBase {
    public DeviceManager deviceManager;

    /**
     * Prefers a non-empty formattedCode. Otherwise it asks DeviceInfoFetcher for a string keyed by
     * a version pair: the 1111_3333 pair for FLAT_SUPPORTED devices and the 1111_2222 pair for all
     * others.
     */
    public final String getDeviceName() {
        String deviceCode = deviceManager.formattedCode;
        if (deviceCode != null && !deviceCode.isEmpty()) {
            return deviceManager.formattedCode;
        }
        if (deviceManager.supportType == DeviceConstant.deviceSupportType.FLAT_SUPPORTED) {
            return DeviceInfoFetcher.requestStringForPair(DeviceConstant.VERSION_PAIR_1111_3333);
        }
        return DeviceInfoFetcher.requestStringForPair(DeviceConstant.VERSION_PAIR_1111_2222);
    }
}
