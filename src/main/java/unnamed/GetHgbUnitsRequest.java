/*
 * Encodes command 10 as an 8-byte frame with no payload, with a fixed name and timeout.
 */
package unnamed;

/**
 * Asks for the HGB units (command 10, reply 4106).
 */
public class GetHgbUnitsRequest extends BaseCommand {
    @Override
    public final int getCode() {
        return 10;
    }

    @Override
    public final String getName() {
        return "GetHGBUnitsRequest";
    }

    @Override
    public final int getTimeout() {
        return 300;
    }

    @Override
    public final byte[] encode() {
        byte[] bytes = new byte[8];
        // Each writer's returned int is passed on to the next writer.
        writeTrailer(writeCode(bytes, writeHeader(0, bytes), 10), bytes);
        return bytes;
    }
}
