package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

/**
 * Response 4099 to a PairingRequest: one 16-bit value in bytes 10 and 11, the pairing code.
 */
public class SingleValueResponse extends BaseResponseMessage {
    public UInt16 value;

    @Override
    public final void decodeBody(byte[] body) {
        super.decodeBody(body);
        this.value = UInt16.of(body[10], body[11]);
    }

    @Override
    public final String getName() {
        return "pairingResponse";
    }

    @Override
    public final int getCode() {
        return 4099;
    }
}
