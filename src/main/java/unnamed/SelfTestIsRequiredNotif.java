/*
 * Notification with code 8196 whose decodeBody runs the base decoding and then reads bytes 6 and
 * 7, so a body shorter than 8 bytes throws.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class SelfTestIsRequiredNotif
extends NotificationMessage {
    @Override
    public final int getCode() {
        return 8196;
    }

    @Override
    public final String getName() {
        return "SelfTestIsRequiredNotif";
    }

    @Override
    public final void decodeBody(byte[] bytes) {
        super.decodeBody(bytes);
        UInt16.of(bytes[6], bytes[7]).getValue();
    }
}
