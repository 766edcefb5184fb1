/*
 * Supplies one of three ExoPlayer-related defaults, chosen by the type given at construction.
 */
package unnamed;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public final class PlayerDefaultsSupplier implements Supplier {
    public final int type;

    public PlayerDefaultsSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        // Type 0 creates a new single-thread executor on each get, type 1 returns a fresh default
        // session id, and any other type, negatives included, returns a new DefaultLoadControl.
        switch (this.type) {
            case 0:
                return MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
            case 1:
                return DefaultPlaybackSessionManager.DEFAULT_SESSION_ID_GENERATOR.get();
            default:
                return new DefaultLoadControl();
        }
    }
}
