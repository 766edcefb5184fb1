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
        // The message is fixed at 16 bytes. keyOne and keyTwo must each hold at least four bytes.
        // Only their first four are written, after the header and int field, with the checksum
        // last.
        byte[] bArr = new byte[16];
        int writeInt = BaseCommand.writeInt(bArr, super.writeHeader(0, bArr), 4);
        byte[] bArr2 = this.keyOne;
        int writeByte = BaseCommand.writeByte(bArr, BaseCommand.writeByte(bArr, BaseCommand.writeByte(bArr, BaseCommand.writeByte(bArr, writeInt, bArr2[0]), bArr2[1]), bArr2[2]), bArr2[3]);
        byte[] bArr3 = this.keyTwo;
        BaseCommand.writeChecksum(BaseCommand.writeByte(bArr, BaseCommand.writeByte(bArr, BaseCommand.writeByte(bArr, BaseCommand.writeByte(bArr, writeByte, bArr3[0]), bArr3[1]), bArr3[2]), bArr3[3]), bArr);
        return bArr;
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
