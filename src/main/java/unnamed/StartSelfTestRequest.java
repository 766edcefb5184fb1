/*
 * Command with code 14 that writes the header, the code 14, selfTestMode and the trailer into a
 * 16-byte buffer.
 */
package unnamed;

public class StartSelfTestRequest
extends BaseCommand {
    public int selfTestMode;

    @Override
    public final int getCode() {
        return 14;
    }

    @Override
    public final String getName() {
        return "StartSelfTestRequest";
    }

    /**
     * Request only: nothing is decoded into it.
     */
    @Override
    public final void decodeBody(byte[] bytes) {
    }

    @Override
    public final byte[] encode() {
        byte[] bytes = new byte[16];
        int offset = super.writeHeader(0, bytes);
        offset = BaseCommand.writeValue(bytes, offset, 14);
        BaseCommand.writeTrailer(BaseCommand.writeValue(bytes, offset, this.selfTestMode), bytes);
        return bytes;
    }
}
