/*
 * Supplies data-collection settings: each get() builds a DataCollectionConfigStorage from the
 * stored context, the app's persistence key and the app's Publisher component.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class DataCollectionConfigProvider implements Provider {
    public final FirebaseApp app;
    public final Context context;

    public DataCollectionConfigProvider(FirebaseApp firebaseApp, Context context) {
        this.app = firebaseApp;
        this.context = context;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so two calls return two separate storage objects.
        return new DataCollectionConfigStorage(this.context, this.app.getPersistenceKey(), (Publisher) this.app.get(Publisher.class));
    }
}
