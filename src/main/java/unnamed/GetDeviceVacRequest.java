/*
 * Command with code 6 and timeout 800 that encodes to an 8-byte array: header written from offset
 * 0, then the value 6, then the trailer, each step starting at the offset the previous one
 * returned.
 */
package unnamed;

public class GetDeviceVacRequest
extends BaseCommand {
    @Override
    public final int getCode() {
        return 6;
    }

    @Override
    public final String getName() {
        return "GetDeviceVACRequest";
    }

    @Override
    public final int getTimeout() {
        return 800;
    }

    @Override
    public final byte[] encode() {
        byte[] bytes = new byte[8];
        int offset = super.writeHeader(0, bytes);
        offset = BaseCommand.writeValue(bytes, offset, 6);
        BaseCommand.writeTrailer(offset, bytes);
        return bytes;
    }
}
