/*
 * Command with code 0x001D and timeout 300. It encodes to an 8-byte message made of a header, the
 * command id and a trailer.
 */
package unnamed;

public class TissueTemperatureRequest extends BaseCommand {
    @Override
    public final int getCode() {return 0x001D;}

    @Override
    public final String getName(){return "GetTissueTemperatureLevelRequest";}

    @Override
    public final int getTimeout() {return 300;}

    @Override
    public final byte[] encode() {
        int offset = 0;
        // The message is 8 bytes here, while the time request uses 14 bytes for the same three
        // parts.
        byte[] request = new byte[8];
        offset = writeHeader(offset,request);
        offset = writeCommandId(request,offset,(short) getCode());
        writeTrailer(offset,request);
        return request;
    }
}
