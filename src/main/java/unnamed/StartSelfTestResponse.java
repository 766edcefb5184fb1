/*
 * Response with code 4110. After the base class decodes, decodeBody takes a 16-bit result from
 * bytes 10 and 11, and the input must hold at least 14 bytes.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class StartSelfTestResponse
extends BaseResponseMessage {
    public UInt16 result;

    @Override
    public final int getCode() {
        return 4110;
    }

    @Override
    public final String getName() {
        return "StartSelfTestResponse";
    }

    @Override
    public final void decodeBody(byte[] bytes) {
        super.decodeBody(bytes);
        this.result = UInt16.of(bytes[10], bytes[11]);
        UInt16.of(bytes[12], bytes[13]).getValue();
    }
}
