/*
 * Decodes the device's temperature reply into two 16-bit fields read from byte offsets 10–13 after
 * the base decoding, then exposes them as a map.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.HashMap;

public class DeviceTemperatureResponse extends BaseResponseMessage {
    public UInt16 temperature;
    public UInt16 temperatureLevelType;

    @Override
    public final int getCode() {
        return 4118;
    }

    @Override
    public final String getName() {
        return "getDeviceTemperatureResponse";
    }

    @Override
    public final void decodeBody(byte[] buffer) {
        // The buffer needs at least 16 bytes, since bytes 14 and 15 are also read.
        super.decodeBody(buffer);
        this.temperature = UInt16.of(buffer[10], buffer[11]);
        this.temperatureLevelType = UInt16.of(buffer[12], buffer[13]);
        UInt16.of(buffer[14], buffer[15]).getValue();
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        // This is valid only after decodeBody; before it, both fields are null and getValue
        // throws.
        hashMap.put("temperature", this.temperature.getValue());
        hashMap.put("temperatureLevelType", this.temperatureLevelType.getValue());
        return hashMap;
    }
}
