/*
 * Command with code 9 and timeout 800 that encodes into a 12-byte frame. It writes the header from
 * offset 0, then field 9, then the value, then the trailer.
 */
package unnamed;

public class SetDeviceHsRequest extends BaseCommand {
    public int value;

    @Override
    public final int getCode() {
        return 9;
    }

    @Override
    public final String getName() {
        return "SetDeviceHSRequest";
    }

    @Override
    public final byte[] encode() {
        byte[] bArr = new byte[12];
        // Each write starts at the offset the previous one returned, so the nesting order fixes
        // the byte layout.
        BaseCommand.writeTrailer(BaseCommand.writeField(bArr, BaseCommand.writeField(bArr, super.writeHeader(0, bArr), 9), this.value), bArr);
        return bArr;
    }

    @Override
    public final int getTimeout() {
        return 800;
    }
}
