package unnamed;

public class GetDeviceHsRequestMessage extends BaseCommand {
    @Override
    public final String getMessageName() {
        return "GetDeviceHSRequest";
    }

    @Override
    public final byte[] buildPayload() {
        // Ten bytes hold the header, message id 8 and the trailer. writeMessageId continues from
        // the offset that writeHeader returns.
        byte[] bArr = new byte[10];
        BaseCommand.writeTrailer(BaseCommand.writeMessageId(bArr, super.writeHeader(0, bArr), 8), bArr);
        return bArr;
    }

    @Override
    public final int getTimeoutMillis() {
        return 800;
    }

    @Override
    public final int getMessageId() {
        return 8;
    }
}
