/*
 * Response message with code 4105. decodeBody lets the base class decode first, then reads a
 * UInt16 error code from bytes 10 and 11. toMap exposes that code under errorCode.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.HashMap;

public class SetDeviceHemoglobinSensitivityResponse extends BaseResponseMessage {
    public UInt16 errorCode;

    @Override
    public final void decodeBody(byte[] bArr) {
        super.decodeBody(bArr);
        // Bytes 12 and 13 are read too, so the array needs at least 14 bytes or
        // ArrayIndexOutOfBoundsException is thrown.
        this.errorCode = UInt16.of(bArr[10], bArr[11]);
        UInt16.of(bArr[12], bArr[13]).getValue();
    }

    @Override
    public final String getName() {
        return "setDeviceHemoglobinSensitivityResponse";
    }

    @Override
    public final int getCode() {
        return 4105;
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("errorCode", this.errorCode.getValue());
        return hashMap;
    }
}
