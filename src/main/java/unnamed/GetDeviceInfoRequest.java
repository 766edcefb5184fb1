/*
 * Encodes an 8-byte device-info query whose selector comes from the constructor. index is both
 * what getCode reports and the value fillHeader writes, so a request built with 30 reports code 30
 * and writes 30 into its frame.
 */
package unnamed;

public class GetDeviceInfoRequest extends BaseCommand {
    public final int index;

    public GetDeviceInfoRequest(int index) {
        this.index = index;
    }

    @Override
    public final int getCode() {
        return index;
    }

    @Override
    public final String getName() {
        return "GetDeviceInfoRequest";
    }

    @Override
    public final int getTimeout() {
        return 250;
    }

    @Override
    public final byte[] encode() {
        byte[] bytes = new byte[8];
        BaseCommand.appendChecksum(BaseCommand.fillHeader(bytes, super.buildHeader(0, bytes), index), bytes);
        return bytes;
    }
}
