/*
 * Decodes a device response that carries a temperature level and exposes the level as a map;
 * MessageManager matches it to a request through getCode.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.HashMap;

public class TissueTemperatureLevelResponse extends BaseResponseMessage {
    public UInt16 temperatureLevel;

    @Override
    public final void decodeBody(byte[] bArr) {
        super.decodeBody(bArr);
        // This runs after the base decode; bytes 10 and 11 form the level, and index 13 is read as
        // well, so bArr needs at least 14 bytes.
        this.temperatureLevel = UInt16.of(bArr[10], bArr[11]);
        UInt16.of(bArr[12], bArr[13]).getValue();
    }

    @Override
    public final String getName() {
        return "getTissueTemperatureLevelResponse";
    }

    @Override
    public final HashMap<String, Object> toMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // temperatureLevel is set only in decodeBody, so toMap must come after a decode.
        hashMap.put("temperatureLevelType", this.temperatureLevel.getValue());
        return hashMap;
    }

    @Override
    public final int getCode() {
        return 4125;
    }
}
