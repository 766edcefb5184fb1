/*
 * Decodes the capabilities response with code 0x1005. After the base class decodes its shared
 * fields, it copies 32 capability bytes starting at body offset 10.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class CapabilitiesResponsePacket extends BaseResponseMessage {
    public byte[] capabilities;

    @Override
    public void decodeBody(byte[] body) {
        super.decodeBody(body);

        // The body must be at least 44 bytes long, because indices up to 43 are read.
        System.arraycopy(body, 10, capabilities, 0, 32);
        UInt16.of(body[42], body[43]).getValue();
    }

    @Override
    public String getName() {
        return "CapabilitiesResponse";
    }

    @Override
    public int getCode() {
        return 0x1005;
    }
}
