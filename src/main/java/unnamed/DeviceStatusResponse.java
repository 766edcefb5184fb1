/*
 * Decodes the device status response with code 0x1002 into five 16-bit values, which are read from
 * the body after the base class decodes the shared part.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class DeviceStatusResponse extends BaseResponseMessage {
    public UInt16 value1;
    public UInt16 value2;
    public UInt16 value3;
    public UInt16 value4;
    public UInt16 value5;

    @Override
    public final void decodeBody(byte[] body) {
        super.decodeBody(body);
        // The values sit in consecutive byte pairs from 10–11 through 18–19, and bytes 20–21 are
        // read too, so the body needs at least 22 bytes or decoding throws
        // ArrayIndexOutOfBoundsException.
        this.value1 = UInt16.of(body[10], body[11]);
        this.value2 = UInt16.of(body[12], body[13]);
        this.value3 = UInt16.of(body[14], body[15]);
        this.value4 = UInt16.of(body[16], body[17]);
        this.value5 = UInt16.of(body[18], body[19]);
        UInt16.of(body[20], body[21]).getValue();
    }

    @Override
    public final String getName() {
        return "DeviceStatusResponse";
    }

    @Override
    public final int getCode() {
        return 0x1002;
    }
}
