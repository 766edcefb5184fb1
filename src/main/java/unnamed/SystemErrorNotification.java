/*
 * Notification message with code 8203. After the base-class decode, it stores body bytes 6 and 7
 * as a 16-bit error code.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class SystemErrorNotification extends NotificationMessage {

    public UInt16 errorCode;

    @Override
    public final void decodeBody(byte[] body) {
        super.decodeBody(body);
        //system error
        this.errorCode = UInt16.of(body[6], body[7]);
        // Bytes 8 and 9 must also exist; a body under 10 bytes throws
        // ArrayIndexOutOfBoundsException.
        UInt16.of(body[8], body[9]).getValue();
    }

    @Override
    public final String getName() {
        return "SystemErrorNotif";
    }

    @Override
    public final int getCode() {
        // 0x200B
        return 8203;
    }
}
