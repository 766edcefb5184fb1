/*
 * Response with code 4107. Its body carries a 16-bit error code at bytes 10 and 11, read after the
 * base class has decoded the message, and toMap exposes it under errorCode.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.HashMap;

public class SetHgbUnitsResponse
extends BaseResponseMessage {
    public UInt16 errorCode;

    @Override
    public final int getCode() {
        return 4107;
    }

    @Override
    public final String getName() {
        return "setHGBUnitsResponse";
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        // errorCode is set only by decodeBody, so toMap must run after it.
        hashMap.put("errorCode", this.errorCode.getValue());
        return hashMap;
    }

    @Override
    public final void decodeBody(byte[] bytes) {
        super.decodeBody(bytes);
        // The input needs at least 14 bytes, since index 13 is read next.
        this.errorCode = UInt16.of(bytes[10], bytes[11]);
        UInt16.of(bytes[12], bytes[13]).getValue();
    }
}
