/*
 * Decodes the HGB units reply and exposes it as a one-entry map under the key "HGBUnits".
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.HashMap;

/**
 * Response 4106 to the HGB units query (request code 10): the units in bytes 10 and 11.
 */
public class SetDeviceUnitsResponse extends BaseResponseMessage {
    public UInt16 hgbUnits;

    @Override
    public final void decodeBody(byte[] body) {
        super.decodeBody(body);
        this.hgbUnits = UInt16.of(body[10], body[11]);
    }

    @Override
    public final String getName() {
        return "getHGBUnitsResponse";
    }

    @Override
    public final int getCode() {
        return 4106;
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        // Needs decodeBody to have run first; until then hgbUnits is null and this call throws.
        hashMap.put("HGBUnits", this.hgbUnits.getValue());
        return hashMap;
    }
}
