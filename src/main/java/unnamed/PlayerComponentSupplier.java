/*
 * Guava Supplier that builds an ExoPlayer component from a stored Context, chosen by mode. Mode 0
 * gives a DefaultRenderersFactory, and mode 1 gives a DefaultMediaSourceFactory over a new
 * DefaultExtractorsFactory. Mode 2 gives a DefaultTrackSelector, and any other mode gives the
 * singleton DefaultBandwidthMeter.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.common.base.Supplier;

public final class PlayerComponentSupplier implements Supplier {
    public final int mode;
    public final Context context;

    public PlayerComponentSupplier(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                return new DefaultRenderersFactory(context);
            case 1:
                // A fresh extractors factory per call means two media source factories from this
                // supplier never share one.
                DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
                Context context2 = this.context;
                return new DefaultMediaSourceFactory(context2, defaultExtractorsFactory);
            case 2:
                return new DefaultTrackSelector(this.context);
            default:
                // Unlike modes 0 to 2, which create a new object on every get, this returns the
                // shared singleton, so repeated calls give the same meter.
                Context context3 = this.context;
                return DefaultBandwidthMeter.getSingletonInstance(context3);
        }
    }
}
