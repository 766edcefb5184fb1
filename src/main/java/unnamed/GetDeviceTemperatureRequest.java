/*
 * Encodes the fixed 8-byte temperature query: 22 serves both as getCode and as the value
 * fillHeader writes, and appendChecksum completes the same array.
 */
package unnamed;

public class GetDeviceTemperatureRequest extends BaseCommand {
    @Override
    public final int getCode() {
        return 22;
    }

    @Override
    public final String getName() {
        return "GetDeviceTemperatureRequest";
    }

    @Override
    public final int getTimeout() {
        return 300;
    }

    @Override
    public final byte[] encode() {
        byte[] bytes = new byte[8];
        BaseCommand.appendChecksum(BaseCommand.fillHeader(bytes, super.buildHeader(0, bytes), 22), bytes);
        return bytes;
    }
}
