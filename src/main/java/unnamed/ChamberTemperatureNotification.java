/*
 * Notification decoder with code 8201. After the base class decodes its part, it reads the current
 * and target temperatures as unsigned 16-bit pairs from bytes 6 to 9.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class ChamberTemperatureNotification extends NotificationMessage {
    public UInt16 currentTemperature;
    public UInt16 targetTemperature;

    @Override
    public final String getName() {
        return "ChamberTemperatureNotif";
    }

    @Override
    public final void decodeBody(byte[] bArr) {
        // The body must hold at least 12 bytes, because bytes 10 and 11 are also read.
        super.decodeBody(bArr);
        this.currentTemperature = UInt16.of(bArr[6], bArr[7]);
        this.targetTemperature = UInt16.of(bArr[8], bArr[9]);
        UInt16.of(bArr[10], bArr[11]).getValue();
    }

    @Override
    public final int getCode() {
        return 8201;
    }
}
