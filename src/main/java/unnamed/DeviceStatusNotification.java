/*
 * Notification with code 8194 that, after the base decoding, reads five 16-bit status words from
 * byte pairs 6 through 15. The pair at 16 and 17 is also read, so the frame must be at least 18
 * bytes long, which matches the length paired with 8194 in the reassembler table.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class DeviceStatusNotification extends NotificationMessage {
    public UInt16 batteryStatus;
    public UInt16 connectionStatus;
    public UInt16 errorStatus;
    public UInt16 modeStatus;
    public UInt16 sensorStatus;

    @Override
    public int getCode() {
        return 8194;
    }

    @Override
    public String getName() {
        return "DeviceStatusNotif";
    }

    @Override
    public void decodeBody(byte[] data) {
        super.decodeBody(data);
        this.sensorStatus = UInt16.of(data[6], data[7]);
        this.batteryStatus = UInt16.of(data[8], data[9]);
        this.errorStatus = UInt16.of(data[10], data[11]);
        this.connectionStatus = UInt16.of(data[12], data[13]);
        this.modeStatus = UInt16.of(data[14], data[15]);
        UInt16.of(data[16], data[17]).getValue();
    }
}
