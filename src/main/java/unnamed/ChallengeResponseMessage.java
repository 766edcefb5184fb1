/*
 * Builds a fixed 16-byte command frame with a header, a writeInt call given 4, four bytes from
 * keyOne, four bytes from keyTwo, and then a checksum. Each writer returns the offset where the
 * next one starts.
 */
package unnamed;

public class ChallengeResponseMessage extends BaseCommand {
    public byte[] keyOne;
    public byte[] keyTwo;

    @Override
    public final int getCode() {
        return code;
    }

    @Override
    public final String getName() {
        return "ChallengeResponse";
    }

    @Override
    public final byte[] encode() {
        // keyOne and keyTwo must both be set and hold at least four bytes each, or encode throws;
        // only their first four bytes are used.
        byte[] message = new byte[16];
        int keyOneOffset = BaseCommand.writeInt(message, super.writeHeader(0, message), 4);
        int keyTwoOffset = BaseCommand.writeByte(message, BaseCommand.writeByte(message, BaseCommand.writeByte(message, BaseCommand.writeByte(message, keyOneOffset, keyOne[0]), keyOne[1]), keyOne[2]), keyOne[3]);
        BaseCommand.writeChecksum(BaseCommand.writeByte(message, BaseCommand.writeByte(message, BaseCommand.writeByte(message, BaseCommand.writeByte(message, keyTwoOffset, keyTwo[0]), keyTwo[1]), keyTwo[2]), keyTwo[3]), message);
        return message;
    }

    @Override
    public final int getMaxAttempts() {
        return 1;
    }

    @Override
    public final int getTimeout() {
        return 0;
    }
}
