/*
 * Command that sends a pairing key and a pairing code under message code 3.
 */
package unnamed;

public class PairingRequest extends BaseCommand {
    public int pairingKey;
    public int pairingCode;

    @Override
    public final int getCode() {
        return 3;
    }

    @Override
    public final String getName() {
        return "PairingRequest";
    }

    @Override
    public final void decodeBody(byte[] data) {
    }

    @Override
    public final byte[] encode() {
        byte[] blob = new byte[20];
        // Each helper's return value becomes the next helper's position argument: header from 0,
        // then code 3, then pairingKey, then pairingCode, then finishPayload.
        BaseCommand.finishPayload(BaseCommand.writeValue(blob, BaseCommand.writeValue(blob, BaseCommand.writeCode(blob, super.writeHeader(0, blob), 3), this.pairingKey), this.pairingCode), blob);
        return blob;
    }
}
