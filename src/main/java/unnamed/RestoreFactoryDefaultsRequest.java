/*
 * Encodes an 8-byte request with message code 15 and a 300 timeout, chaining the header, message
 * id and trailer writes in that order.
 */
package unnamed;

public class RestoreFactoryDefaultsRequest extends BaseCommand {
    @Override
    public final String getName() {
        return "RestoreFactoryDefaultsRequest";
    }

    @Override
    public final byte[] encode() {
        byte[] bArr = new byte[8];
        BaseCommand.writeTrailer(BaseCommand.writeMessageId(bArr, super.writeHeader(0, bArr), 15), bArr);
        return bArr;
    }

    @Override
    public final int getTimeout() {
        return 300;
    }

    @Override
    public final int getCode() {
        return 15;
    }
}
