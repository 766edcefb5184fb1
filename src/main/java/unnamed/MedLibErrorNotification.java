/*
 * Decodes the error word from bytes 6 and 7 after the base decode. Bytes 8 and 9 are indexed too,
 * so a body shorter than 10 bytes throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class MedLibErrorNotification extends NotificationMessage {

    public UInt16 error;

    @Override
    public final void decodeBody(byte[] bArr) {
        super.decodeBody(bArr);
        this.error = UInt16.of(bArr[6], bArr[7]);
        UInt16.of(bArr[8], bArr[9]).getValue();
    }

    @Override
    public final int getCode() {
        return 8202;
    }

    @Override
    public final String getName() {
        return "MedLibErrorNotif";
    }
}
