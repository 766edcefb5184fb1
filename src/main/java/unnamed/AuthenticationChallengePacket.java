/*
 * Decodes the authentication challenge message with code 0x2003. After the base class decodes its
 * shared fields, it copies the four challenge bytes at body offsets 6 to 9.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class AuthenticationChallengePacket extends NotificationMessage {
    public byte[] challenge;

    @Override
    public void decodeBody(byte[] body) {
        super.decodeBody(body);

        challenge = new byte[4];
        System.arraycopy(body, 6, challenge, 0, challenge.length);
        UInt16.of(body[10], body[11]).getValue();
    }

    @Override
    public String getName() {
        return "AuthenticationChallenge";
    }

    @Override
    public int getCode() {
        return 0x2003;
    }
}
