/*
 * Notification message with code 8198. After the base decoding, it reads a 16-bit value from body
 * bytes 6 and 7 and exposes it as the single attribute threeArcTestStages.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.HashMap;

public class ThreeArcTestStagesNotification extends NotificationMessage {
    public UInt16 threeArcTestStages;

    @Override
    public final void decodeBody(byte[] body) {
        super.decodeBody(body);
        // The body must hold at least 10 bytes because bytes 8 and 9 are also read. A shorter body
        // throws ArrayIndexOutOfBoundsException.
        this.threeArcTestStages = UInt16.of(body[6], body[7]);
        UInt16.of(body[8], body[9]).getValue();
    }

    @Override
    public final String getName() {
        return "threeArcTestStagesNotification";
    }

    @Override
    public final HashMap getAttributes() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("threeArcTestStages", this.threeArcTestStages.getValue());
        return result;
    }

    @Override
    public final int getCode() {
        return 8198;
    }
}
