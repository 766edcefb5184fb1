/*
 * Response message with code 4114. decodeBody runs the base decoding, then stores the UInt16 error
 * code found in bytes 10 and 11.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class StartMeasurementResponse extends BaseResponseMessage {
    public UInt16 errorCode;

    @Override
    public final void decodeBody(byte[] bArr) {
        super.decodeBody(bArr);
        this.errorCode = UInt16.of(bArr[10], bArr[11]);
        // Bytes 12 and 13 are read and discarded, so the array must hold at least 14 bytes.
        UInt16.of(bArr[12], bArr[13]).getValue();
    }

    @Override
    public final String getName() {
        return "StartMeasurementResponse";
    }

    @Override
    public final int getCode() {
        return 4114;
    }
}
