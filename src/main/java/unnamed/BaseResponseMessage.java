/*
 * Decodes a response body by reading five 16-bit pairs after the base class decodes, keeping the
 * pairs at bytes 4-5 and 8-9, and takes its code from the first kept pair instead of a constant.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.HashMap;

public class BaseResponseMessage extends BaseMessage {
    public UInt16 primaryValue;
    public UInt16 secondaryValue;

    @Override
    public String getName() {
        return "ResponseMessage";
    }

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public void decodeBody(byte[] bArr) {
        super.decodeBody(bArr);
        // The highest index read is 9, so bArr must hold at least 10 bytes or this throws
        // ArrayIndexOutOfBoundsException.
        UInt16.of(bArr[0], bArr[1]);
        UInt16.of(bArr[2], bArr[3]);
        primaryValue = UInt16.of(bArr[4], bArr[5]);
        UInt16.of(bArr[6], bArr[7]);
        secondaryValue = UInt16.of(bArr[8], bArr[9]);
        this.code = primaryValue.getValue();
    }

    public HashMap toMap() {
        return null;
    }
}
