/*
 * Decodes the notification with code 0x2008 into a temperature and a level type, and exposes both
 * as an attribute map.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.HashMap;

public class DeviceTemperatureNotification extends NotificationMessage {
    public UInt16 temperature;
    public UInt16 temperatureLevelType;

    @Override
    public final void decodeBody(byte[] body) {
        super.decodeBody(body);
        // Notification fields start at byte 6, earlier than the byte 10 used by response messages
        // such as ChamberTemperatureLevelResponse; bytes up to 11 are read, so the body needs at
        // least 12 bytes.
        this.temperature = UInt16.of(body[6], body[7]);
        this.temperatureLevelType = UInt16.of(body[8], body[9]);
        UInt16.of(body[10], body[11]).getValue();
    }

    @Override
    public final String getName() {
        return "DeviceTemperatureNotif";
    }

    @Override
    public final int getCode() {
        return 0x2008;
    }

    @Override
    public final HashMap getAttributes() {
        HashMap map = new HashMap();
        // Call this only after decodeBody; before that the fields are null and getValue() throws.
        map.put("temperature", this.temperature.getValue());
        map.put("temperatureLevelType", this.temperatureLevelType.getValue());
        return map;
    }
}
