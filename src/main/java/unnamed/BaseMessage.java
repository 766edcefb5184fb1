/*
 * Base for decoded messages; subclasses such as NotificationMessage set code in decodeBody, and
 * getCode returns it.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.common.utils.CrcUtil;

public class BaseMessage {
    public int code;

    public String getName() {
        // Subclasses supply the name
        throw null;
    }

    public int getCode() {
        return code;
    }

    public void decodeBody(byte[] body) {
        // body must hold at least two bytes, or the negative array length throws
        // NegativeArraySizeException.
        byte[] data = new byte[(body.length - 2)];
        System.arraycopy(body, 0, data, 0, body.length - 2);
        CrcUtil.calculate(data);
    }
}
