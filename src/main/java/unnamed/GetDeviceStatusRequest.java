/*
 * Command with code 2 and a timeout of 2000 that encodes into an eight-byte frame. The header is
 * written first, writeShort writes at the offset writeHeader returns, and writeChecksum uses the
 * offset writeShort returns.
 */
package unnamed;

public class GetDeviceStatusRequest extends BaseCommand {
    @Override
    public byte[] encode() {
        byte[] bytes = new byte[8];
        writeChecksum(writeShort(bytes, super.writeHeader(0, bytes), 2), bytes);
        return bytes;
    }

    @Override
    public int getCode() {
        return 2;
    }

    @Override
    public String getName() {
        return "GetDeviceStatusRequest";
    }


    @Override
    public int getTimeout() {
        return 2000;
    }
}
