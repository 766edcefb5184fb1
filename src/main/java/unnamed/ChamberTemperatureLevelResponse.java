/*
 * Decodes the device response with code 0x1017. After the base class decodes the shared part, it
 * reads two 16-bit fields from the body and exposes them as a map keyed by field name.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.HashMap;

public class ChamberTemperatureLevelResponse extends BaseResponseMessage {
    public UInt16 temperature;
    public UInt16 temperatureLevelType;

    @Override
    public final void decodeBody(byte[] body) {
        super.decodeBody(body);
        // The fields start at byte 10, past the part the base decoder handles; bytes 14–15 are
        // read as well, so the body must be at least 16 bytes long or an
        // ArrayIndexOutOfBoundsException results.
        this.temperature = UInt16.of(body[10], body[11]);
        this.temperatureLevelType = UInt16.of(body[12], body[13]);
        UInt16.of(body[14], body[15]).getValue();
    }

    @Override
    public final String getName() {
        return "getChamberTemperatureLevelResponse";
    }

    @Override
    public final int getCode() {
        return 0x1017;
    }

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        // Call toMap only after decodeBody; before that both fields are null and getValue()
        // throws.
        map.put("temperature", this.temperature.getValue());
        map.put("temperatureLevelType", this.temperatureLevelType.getValue());
        return map;
    }
}
