/*
 * Command with no payload: encode writes the header, the value 19 and the trailer into an 8-byte
 * buffer. The timeout is 800.
 */
package unnamed;

public class StopMeasurementRequest
extends BaseCommand {
    @Override
    public final int getCode() {
        // Returns the inherited code field, not the literal that encode writes.
        return this.code;
    }

    @Override
    public final String getName() {
        return "StopMeasurementRequest";
    }

    @Override
    public final byte[] encode() {
        byte[] bytes = new byte[8];
        int offset = super.writeHeader(0, bytes);
        offset = BaseCommand.writeValue(bytes, offset, 19);
        // The trailer goes right after the code because there is no body.
        BaseCommand.writeTrailer(offset, bytes);
        return bytes;
    }

    @Override
    public final int getTimeout() {
        return 800;
    }
}
