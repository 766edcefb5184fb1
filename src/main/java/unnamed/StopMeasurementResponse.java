/*
 * Response message with code 4115. After the base-class decode, it keeps the 16-bit value at body
 * bytes 10 and 11 as status.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class StopMeasurementResponse extends BaseResponseMessage {

    public UInt16 status;

    @Override
    public final void decodeBody(byte[] body) {
        super.decodeBody(body);
        this.status = UInt16.of(body[10], body[11]);
        // Bytes 12 and 13 are also read, so a body shorter than 14 bytes throws
        // ArrayIndexOutOfBoundsException.
        UInt16.of(body[12], body[13]).getValue();
    }

    @Override
    public final String getName() {
        return "StopMeasurementResponse";
    }

    @Override
    public final int getCode() {
        // 0x1013
        return 4115;
    }

}
