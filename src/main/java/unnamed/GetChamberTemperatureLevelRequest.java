/*
 * Builds the 8-byte request with command code 23 and reports a timeout value of 300.
 */
package unnamed;

public class GetChamberTemperatureLevelRequest extends BaseCommand {
    @Override
    public final String getName() {
        return "GetChamberTemperatureLevelRequest";
    }

    @Override
    public final byte[] encode() {
        byte[] b = new byte[8];
        // The header is written first, with 0 passed to writeHeader; code 23 goes at the offset
        // writeHeader returns, and the checksum goes at the offset after that.
        BaseCommand.writeChecksum(BaseCommand.writeUInt16(b, super.writeHeader(0, b), 23), b);
        return b;
    }

    @Override
    public final int getTimeout() {
        return 300;
    }

    @Override
    public final int getCode() {
        return 23;
    }
}
