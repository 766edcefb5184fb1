/*
 * Adapts an androidx Consumer to java.util.function.Consumer so that it can be handed wherever the
 * JDK type is expected.
 */
package unnamed;

import android.location.Location;

import java.util.function.Consumer;

public final class LocationConsumerAdapter implements Consumer {
    public final androidx.core.util.Consumer consumer;

    public LocationConsumerAdapter(androidx.core.util.Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object location) {
        // Any argument that is not a Location throws ClassCastException before it reaches the
        // wrapped consumer.
        consumer.accept((Location) location);
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
