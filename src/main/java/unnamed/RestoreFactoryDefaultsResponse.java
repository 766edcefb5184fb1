/*
 * Response with code 4111 that, after base decoding, stores in value the UInt16 built from bytes
 * 10 and 11; bodies shorter than 14 bytes throw ArrayIndexOutOfBoundsException.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class RestoreFactoryDefaultsResponse
extends BaseResponseMessage {
    public UInt16 value;

    @Override
    public final int getCode() {
        return 4111;
    }

    @Override
    public final String getName() {
        return "RestoreFactoryDefaultsResponse";
    }

    @Override
    public final void decodeBody(byte[] bytes) {
        super.decodeBody(bytes);
        this.value = UInt16.of(bytes[10], bytes[11]);
        UInt16.of(bytes[12], bytes[13]).getValue();
    }
}
