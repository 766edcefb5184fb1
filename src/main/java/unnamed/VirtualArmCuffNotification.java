/*
 * Decodes a notification body, keeping the 16-bit pair at bytes 6-7 as armCuffValue and exposing
 * it under the key virtualArmCuff, with the code fixed at 0x200C.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.HashMap;

public class VirtualArmCuffNotification extends NotificationMessage {
    public UInt16 armCuffValue;

    @Override
    public final String getName() {
        return "virtualArmCuffNotification";
    }

    @Override
    public final int getCode() {
        return 0x200C;
    }

    @Override
    public final void decodeBody(byte[] bArr) {
        super.decodeBody(bArr);
        // Index 9 is read next, so bArr needs at least 10 bytes.
        armCuffValue = UInt16.of(bArr[6], bArr[7]);
        UInt16.of(bArr[8], bArr[9]).getValue();
    }

    @Override
    public final HashMap getAttributes() {
        HashMap hashMap = new HashMap();
        // Calling this before decodeBody throws NullPointerException, because armCuffValue is
        // still null.
        hashMap.put("virtualArmCuff", this.armCuffValue.getValue());
        return hashMap;
    }
}
