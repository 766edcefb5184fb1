/*
 * Decodes notification 8205: the base class reads the shared fields, then the units are read as a
 * 16-bit value and exposed under the key HGBUnits.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.HashMap;

/**
 * Notification 8205: the device changed its HGB units, given in bytes 6 and 7.
 */
public class HgbUnitsNotification extends NotificationMessage {
    public UInt16 hgbUnits;

    @Override
    public final void decodeBody(byte[] body) {
        super.decodeBody(body);
        // The body needs at least 8 bytes, and decodeBody must run before getAttributes.
        this.hgbUnits = UInt16.of(body[6], body[7]);
    }

    @Override
    public final String getName() {
        return "hgbUnitsNotification";
    }

    @Override
    public final int getCode() {
        return 8205;
    }

    @Override
    public final HashMap getAttributes() {
        HashMap hashMap = new HashMap();
        hashMap.put("HGBUnits", this.hgbUnits.getValue());
        return hashMap;
    }
}
