/*
 * Message whose decodeBody runs the base decoding, then reads three consecutive two-byte values
 * and keeps only the third as code.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.HashMap;

public class NotificationMessage extends BaseMessage {
    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public void decodeBody(byte[] data) {
        super.decodeBody(data);
        int seek = 0 + 2;
        UInt16.of(data[0], data[1]);
        int seek2 = seek + 2;
        UInt16.of(data[seek], data[seek + 1]);
        // seek2 is 4, so code comes from data[4] and data[5]; data therefore needs at least six
        // bytes.
        this.code = UInt16.of(data[seek2], data[seek2 + 1]).getValue();
    }

    @Override
    public String getName() {
        return "NotificationMessage";
    }

    public HashMap getAttributes() {
        return null;
    }
}
