/*
 * Checks a hostname against the SSL session by delegating to the platform's default HTTPS hostname
 * verifier.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SwitchableHostnameVerifier implements HostnameVerifier {
    public final int verifierType;

    public SwitchableHostnameVerifier(int verifierType) {
        this.verifierType = verifierType;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Both branches make the same delegation, so verify gives the same answer for any
        // verifierType.
        switch (this.verifierType) {
            case 0:
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            default:
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
