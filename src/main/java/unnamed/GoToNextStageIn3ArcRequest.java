/*
 * Builds the fixed 16-byte request frame for command code 0x11, with the header, command field and
 * checksum filled in by BaseCommand helpers.
 */
package unnamed;

public class GoToNextStageIn3ArcRequest extends BaseCommand {
    @Override
    public final String getName() {
        return "GoToNextStageIn3ArcTestRequest";
    }

    @Override
    public final byte[] encode() {
        byte[] bytes = new byte[0x10];
        int offset = super.writeHeader(0, bytes);
        offset = BaseCommand.writeCommand(bytes, offset, 0x11);
        BaseCommand.applyChecksum(offset, bytes);
        return bytes;
    }

    @Override
    public final int getTimeout() {
        // MessageManager.sendRequest posts its timeout runnable after this many milliseconds, here
        // 300.
        return 0x12C;
    }

    @Override
    public final int getCode() {
        return 0x11;
    }
}
