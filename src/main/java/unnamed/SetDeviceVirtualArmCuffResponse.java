/*
 * Response message with code 4103. decodeBody runs the base decoding, then takes a UInt16 error
 * code from bytes 10 and 11, which toMap returns under errorCode.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.HashMap;

public class SetDeviceVirtualArmCuffResponse extends BaseResponseMessage {
    public UInt16 errorCode;

    @Override
    public final void decodeBody(byte[] bArr) {
        super.decodeBody(bArr);
        // Bytes 12 and 13 are also read and discarded, so the array needs at least 14 bytes.
        this.errorCode = UInt16.of(bArr[10], bArr[11]);
        UInt16.of(bArr[12], bArr[13]).getValue();
    }

    @Override
    public final String getName() {
        return "setDeviceVirtualArmCuffResponse";
    }

    @Override
    public final int getCode() {
        return 4103;
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("errorCode", this.errorCode.getValue());
        return hashMap;
    }
}
