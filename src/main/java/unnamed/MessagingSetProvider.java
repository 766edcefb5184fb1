/*
 * Firebase Provider whose mode picks the supplied value: mode 0 gives an empty set, and every
 * other mode gives null.
 */
package unnamed;

import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;

import java.util.Collections;

public final class MessagingSetProvider implements Provider {
    public final int mode;

    public MessagingSetProvider(int i) {
        this.mode = i;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.mode) {
            case 0:
                return Collections.emptySet();
            case 1:
                // Reading the static FirebaseMessaging.l can trigger that class's initialization;
                // the value itself is discarded.
                Store store = FirebaseMessaging.l;
                return null;
            default:
                return null;
        }
    }
}
