/*
 * Notification with code 8212. After base decoding, the UInt16 error code comes from bytes 6 and
 * 7, which is four bytes earlier than in the response messages.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class StartSelfTestNotification extends NotificationMessage {
    public UInt16 errorCode;

    @Override
    public final void decodeBody(byte[] bArr) {
        super.decodeBody(bArr);
        this.errorCode = UInt16.of(bArr[6], bArr[7]);
        // The read of bytes 8 and 9 is discarded but needs an array of at least 10 bytes.
        UInt16.of(bArr[8], bArr[9]).getValue();
    }

    @Override
    public final String getName() {
        return "StartSelfTestNotif";
    }

    @Override
    public final int getCode() {
        return 8212;
    }
}
