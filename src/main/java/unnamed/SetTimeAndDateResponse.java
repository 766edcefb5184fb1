/*
 * Response message with code 4109. After base decoding, the UInt16 error code in bytes 10 and 11
 * is stored and later exposed by toMap under errorCode.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.HashMap;

public class SetTimeAndDateResponse extends BaseResponseMessage {
    public UInt16 errorCode;

    @Override
    public final void decodeBody(byte[] bArr) {
        super.decodeBody(bArr);
        // A second UInt16 at bytes 12 and 13 is read and dropped, so arrays shorter than 14 bytes
        // throw.
        this.errorCode = UInt16.of(bArr[10], bArr[11]);
        UInt16.of(bArr[12], bArr[13]).getValue();
    }

    @Override
    public final String getName() {
        return "setTimeAndDateResponse";
    }

    @Override
    public final int getCode() {
        return 4109;
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        // Calling this before decodeBody throws NullPointerException because errorCode is unset.
        hashMap.put("errorCode", this.errorCode.getValue());
        return hashMap;
    }
}
