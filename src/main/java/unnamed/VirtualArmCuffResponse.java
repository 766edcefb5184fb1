/*
 * Response with code 4102 that, after base decoding, keeps the UInt16 built from bytes 10 and 11
 * and reports it in toMap under "virtualArmCuff".
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.HashMap;

public class VirtualArmCuffResponse
extends BaseResponseMessage {
    public UInt16 virtualArmCuff;

    @Override
    public final int getCode() {
        return 4102;
    }

    @Override
    public final String getName() {
        return "getDeviceVirtualArmCuffResponse";
    }

    @Override
    public final void decodeBody(byte[] bytes) {
        super.decodeBody(bytes);
        // Bodies shorter than 14 bytes throw ArrayIndexOutOfBoundsException, since bytes 12 and 13
        // are read as well.
        this.virtualArmCuff = UInt16.of(bytes[10], bytes[11]);
        UInt16.of(bytes[12], bytes[13]).getValue();
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        // Calling toMap before decodeBody throws NullPointerException, as the field is still null.
        hashMap.put("virtualArmCuff", this.virtualArmCuff.getValue());
        return hashMap;
    }
}
