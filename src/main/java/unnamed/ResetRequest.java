/*
 * Encodes the reset command, which carries no parameters, into a fixed eight-byte frame.
 */
package unnamed;

/**
 * Resets the device (command 16, reply 4112).
 */
public class ResetRequest extends BaseCommand {
    @Override
    public final int getCode() {
        return 16;
    }

    @Override
    public final String getName() {
        return "ResetRequest";
    }

    @Override
    public final int getTimeout() {
        return 800;
    }

    @Override
    public final byte[] encode() {
        byte[] bytes = new byte[8];
        // Each writer's returned offset feeds the next, so header, code 16 and trailer sit back to
        // back with no payload.
        writeTrailer(writeCode(bytes, writeHeader(0, bytes), 16), bytes);
        return bytes;
    }
}
