/*
 * Notification message with code 8211. After the base decoding, it keeps a 16-bit level from body
 * bytes 6 and 7, and the body must hold at least 10 bytes.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class TissueTemperatureLevelNotification extends NotificationMessage {
    public UInt16 temperatureLevel;

    @Override
    public final void decodeBody(byte[] body) {
        super.decodeBody(body);
        this.temperatureLevel = UInt16.of(body[6], body[7]);
        UInt16.of(body[8], body[9]).getValue();
    }

    @Override
    public final String getName() {
        return "TissueTemperatureLevelNotif";
    }

    @Override
    public final int getCode() {
        return 8211;
    }
}
