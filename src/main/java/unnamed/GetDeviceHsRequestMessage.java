/*
 * Encodes a fixed 10-byte request with message code 8 and reports an 800 timeout.
 */
package unnamed;

public class GetDeviceHsRequestMessage extends BaseCommand {
    @Override
    public final String getName() {
        return "GetDeviceHSRequest";
    }

    @Override
    public final byte[] encode() {
        // Each helper's return value is fed into the next, so header, message id and trailer must
        // be written in this order into the same array.
        byte[] bArr = new byte[10];
        BaseCommand.writeTrailer(BaseCommand.writeMessageId(bArr, super.writeHeader(0, bArr), 8), bArr);
        return bArr;
    }

    @Override
    public final int getTimeout() {
        return 800;
    }

    @Override
    public final int getCode() {
        return 8;
    }
}
