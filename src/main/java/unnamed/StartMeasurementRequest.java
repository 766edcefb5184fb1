/*
 * Command named StartMeasurementRequest with timeout 300 that encodes an 8-byte frame: the header
 * from offset 0, then field 18, then the trailer.
 */
package unnamed;

public class StartMeasurementRequest extends BaseCommand {
    @Override
    public final int getCode() {
        // code is not declared in this class, so the value does not come from here, unlike the 18
        // written by encode.
        return code;
    }

    @Override
    public final String getName() {
        return "StartMeasurementRequest";
    }

    @Override
    public final byte[] encode() {
        byte[] bArr = new byte[8];
        BaseCommand.writeTrailer(BaseCommand.writeField(bArr, super.writeHeader(0, bArr), 18), bArr);
        return bArr;
    }

    @Override
    public final int getTimeout() {
        return 300;
    }
}
