/*
 * Encodes the capabilities query as a fixed 8-byte frame: buildHeader is given 0, fillHeader
 * writes 5, and appendChecksum finishes the same array, which encode returns. getCode returns the
 * inherited code field.
 */
package unnamed;

public class GetDeviceCapabilitiesRequest extends BaseCommand {
    @Override
    public final int getCode() {
        return code;
    }

    @Override
    public final String getName() {
        return "GetDeviceCapabilitiesRequest";
    }

    @Override
    public final int getTimeout() {
        return 300;
    }

    @Override
    public final byte[] encode() {
        byte[] bytes = new byte[8];
        BaseCommand.appendChecksum(BaseCommand.fillHeader(bytes, super.buildHeader(0, bytes), 5), bytes);
        return bytes;
    }
}
