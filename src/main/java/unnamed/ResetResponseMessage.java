package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

/**
 * getCode returns the constant 0x1010 whatever code the superclass decoded.
 */
public class ResetResponseMessage extends BaseResponseMessage {
    public UInt16 resetValue;

    @Override
    public final String getName() {
        return "ResetResponse";
    }

    @Override
    public final int getCode() {
        return 0x1010;
    }

    @Override
    public final void decodeBody(byte[] bArr) {
        super.decodeBody(bArr);
        // Reads up to index 13, so bArr needs at least 14 bytes; bytes 0-9 were already read by
        // super.decodeBody.
        resetValue = UInt16.of(bArr[10], bArr[11]);
        UInt16.of(bArr[12], bArr[13]).getValue();
    }
}
