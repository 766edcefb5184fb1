package unnamed;

/**
 * Sets the device clock (command 13, reply 4109): local time in seconds as two 16-bit words, low
 * word first.
 */
public class SetTimeRequest extends BaseCommand {
    public int localTimeSeconds;

    @Override
    public final int getCode() {
        return 13;
    }

    @Override
    public final String getName() {
        return "setTimeAndDateRequest";
    }

    @Override
    public final int getTimeout() {
        return 300;
    }

    @Override
    public final byte[] encode() {
        byte[] bytes = new byte[12];
        int offset = writeCode(bytes, writeHeader(0, bytes), 13);
        writeTrailer(writeValue(bytes, writeValue(bytes, offset, localTimeSeconds), localTimeSeconds >>> 16), bytes);
        return bytes;
    }
}
