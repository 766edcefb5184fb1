/*
 * Command with code 0x000C and timeout 300. It encodes to a 14-byte message made of a header, the
 * command id and a trailer, and it reads no body.
 */
package unnamed;

public class TimeAndDateRequest extends BaseCommand {
    @Override
    public final int getCode() {
        return 0x000C;
    }

    @Override
    public final String getName() {
        return "getTimeAndDateRequest";
    }

    @Override
    public final int getTimeout() {
        return 300;
    }

    @Override
    public final byte[] encode() {
        int offset = 0;
        byte[] request = new byte[14];
        offset = super.writeHeader(offset, request);
        // Each writer returns the next free offset, so the trailer lands right after the command
        // id.
        offset = writeCommandId(request, offset, (short) getCode());

        writeTrailer(offset, request);
        return request;
    }

    /**
     * Left empty: this request has no fields to read back.
     */
    @Override
    public final void decodeBody(byte[] buffer) {

    }
}
