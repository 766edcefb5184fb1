/*
 * Command with code 7 and timeout 800 that encodes into a 12-byte frame. It writes the header from
 * offset 0, then field 7, then the value, then the trailer.
 */
package unnamed;

public class SetDeviceVacRequest extends BaseCommand {
    public int value;

    @Override
    public final int getCode() {
        return 7;
    }

    @Override
    public final String getName() {
        return "SetDeviceVACRequest";
    }

    @Override
    public final byte[] encode() {
        byte[] bArr = new byte[12];
        // The offset returned by each inner write feeds the next one, so header, code, value and
        // trailer sit back to back.
        BaseCommand.writeTrailer(BaseCommand.writeField(bArr, BaseCommand.writeField(bArr, super.writeHeader(0, bArr), 7), this.value), bArr);
        return bArr;
    }

    @Override
    public final int getTimeout() {
        return 800;
    }
}
