package unnamed;

import com.velnovel.singular.mobile.sdk.common.utils.CrcUtil;

/**
 * A request frame for the measurement device, in the same layout as the frames it sends back:
 * the 16-bit words are little-endian; bytes 0-1 hold the marker 59997, bytes 2-3 the frame
 * length, then the command code and its fields, and the last two bytes the CRC of all bytes
 * before them. Bytes between the fields and the CRC stay zero.
 */
public abstract class BaseCommand extends BaseMessage {

    public abstract byte[] encode();

    /** Milliseconds MessageManager waits for the reply before it sends the frame again. */
    public int getTimeout() {
        return 1000;
    }

    /** Sends after which MessageManager gives up waiting for the reply. */
    public int getMaxAttempts() {
        return 3;
    }

    public int writeHeader(int offset, byte[] frame) {
        return writeUInt16(frame, writeUInt16(frame, offset, 59997), frame.length);
    }

    public int buildHeader(int offset, byte[] frame) {
        return writeHeader(offset, frame);
    }

    public static int writeByte(byte[] frame, int offset, byte value) {
        frame[offset] = value;
        return offset + 1;
    }

    public static int writeUInt16(byte[] frame, int offset, int value) {
        frame[offset] = (byte) value;
        frame[offset + 1] = (byte) (value >> 8);
        return offset + 2;
    }

    public static int writeInt(byte[] frame, int offset, int value) {
        return writeUInt16(frame, offset, value);
    }

    public static int writeShort(byte[] frame, int offset, int value) {
        return writeUInt16(frame, offset, value);
    }

    public static int writeField(byte[] frame, int offset, int value) {
        return writeUInt16(frame, offset, value);
    }

    public static int writeValue(byte[] frame, int offset, int value) {
        return writeUInt16(frame, offset, value);
    }

    public static int writeCode(byte[] frame, int offset, int value) {
        return writeUInt16(frame, offset, value);
    }

    public static int writeCommand(byte[] frame, int offset, int value) {
        return writeUInt16(frame, offset, value);
    }

    public static int writeMessageId(byte[] frame, int offset, int value) {
        return writeUInt16(frame, offset, value);
    }

    public static int writeCommandId(byte[] frame, int offset, short value) {
        return writeUInt16(frame, offset, value);
    }

    public static int fillHeader(byte[] frame, int offset, int value) {
        return writeUInt16(frame, offset, value);
    }

    /** Writes the CRC into the last two bytes, whatever offset the fields reached. */
    public static int writeTrailer(int offset, byte[] frame) {
        byte[] data = new byte[frame.length - 2];
        System.arraycopy(frame, 0, data, 0, data.length);
        return writeUInt16(frame, data.length, CrcUtil.calculate(data));
    }

    public static int writeChecksum(int offset, byte[] frame) {
        return writeTrailer(offset, frame);
    }

    public static int appendChecksum(int offset, byte[] frame) {
        return writeTrailer(offset, frame);
    }

    public static int applyChecksum(int offset, byte[] frame) {
        return writeTrailer(offset, frame);
    }

    public static int finishPayload(int offset, byte[] frame) {
        return writeTrailer(offset, frame);
    }
}
