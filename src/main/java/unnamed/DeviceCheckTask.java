/*
 * Checks the connected device's firmware version against a per-series minimum and posts the
 * outcome through CommonDeviceManager.postMessageCode. It fetches device info, looks up the family
 * (firmwareId >> 8) in the concatenated code tables, and on a passing version also refreshes
 * CommonDeviceManager.cachedBytes. Paths that post 1003 or 1004 disconnect first; 1001 is posted
 * without disconnecting.
 */
package unnamed;

import android.text.TextUtils;

import com.velnovel.singular.mobile.sdk.common.utils.DeviceUtil;
import com.velnovel.singular.mobile.sdk.device.CommonDeviceManager;
import com.velnovel.singular.mobile.sdk.device.DeviceInfo;


public class DeviceCheckTask implements Runnable {
    public final DeviceManager connection;

    public DeviceCheckTask(DeviceManager connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        String firmwareVersion = null;
        DeviceInfo deviceInfo = DeviceInfoFetcher.requestDeviceInfo(30);
        if (deviceInfo == null) {
            // The request with 1 runs only when the request with 30 returns null; if both return
            // null, the version stays null and the task ends with 1003.
            deviceInfo = DeviceInfoFetcher.requestDeviceInfo(1);
        }
        if (deviceInfo != null) {
            firmwareVersion = deviceInfo.firmwareVersion;
        }
        if (!TextUtils.isEmpty(firmwareVersion)) {
            String[] split = firmwareVersion.split("\\.");
            int firmwareId = connection.firmwareId;
            // Example: firmwareId 258 (0x102) gives family 1 and series 0.
            int deviceFamily = firmwareId >> 8;
            // The first equal entry decides the outcome; with no match, control falls through to
            // the disconnect and 1004.
            for (Integer num : (Integer[]) CommandTable.concatArrays(new Integer[][]{MessageCodeTables.midCodes, MessageCodeTables.lowCodes, MessageCodeTables.highCodes})) {
                if (num.intValue() == deviceFamily) {
                    // the firmware must reach the minimum version of its device series
                    boolean supported = false;
                    int versionNumber = DeviceUtil.joinVersionParts(split);
                    int deviceSeries = firmwareId >> 12;
                    if (deviceSeries == 0 && versionNumber >= 3971900) {
                        supported = true;
                    }
                    if (deviceSeries == 10 && versionNumber >= 1111000) {
                        supported = true;
                    }
                    // 258 is in series 0, so this rule lowers its threshold from 3971900 to
                    // 1111000.
                    if (firmwareId == 258 && versionNumber >= 1111000) {
                        supported = true;
                    }
                    // Series 12 passes whatever the version number.
                    if (deviceSeries == 12) {
                        supported = true;
                    }
                    if (!supported) {
                        // A family that matches but has too old a version leaves the loop and
                        // reaches the same disconnect and 1004 as no match.
                        break;
                    }
                    // cachedBytes is replaced even with null; when retryOnMissing is false, a null
                    // result still posts 1001.
                    if ((CommonDeviceManager.cachedBytes = CommonDeviceManager.getFirmwareData()) == null && connection.retryOnMissing) {
                        connection.disconnect();
                        CommonDeviceManager.postMessageCode(connection, 1003);
                        return;
                    }
                    CommonDeviceManager.postMessageCode(connection, 1001);
                    return;
                }
            }
            connection.disconnect();
            CommonDeviceManager.postMessageCode(connection, 1004);
            return;
        }
        connection.disconnect();
        CommonDeviceManager.postMessageCode(connection, 1003);
    }
}
