/*
 * Command with code 11 that encodes hgbUnits into a 12-byte buffer: header, then the code 11, then
 * the unit value, then the trailer. Its timeout is 300.
 */
package unnamed;

public class SetHgbUnitsRequest
extends BaseCommand {
    public int hgbUnits;

    @Override
    public final int getCode() {
        return 11;
    }

    @Override
    public final String getName() {
        return "SetHGBUnitsRequest";
    }

    /**
     * Request only: no body is read back into it.
     */
    @Override
    public final void decodeBody(byte[] bytes) {
    }

    @Override
    public final byte[] encode() {
        byte[] bytes = new byte[12];
        int offset = super.writeHeader(0, bytes);
        offset = BaseCommand.writeValue(bytes, offset, 11);
        BaseCommand.writeTrailer(BaseCommand.writeValue(bytes, offset, this.hgbUnits), bytes);
        return bytes;
    }

    @Override
    public final int getTimeout() {
        return 300;
    }
}
