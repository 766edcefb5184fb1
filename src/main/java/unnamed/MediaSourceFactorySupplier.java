/*
 * Guava Supplier whose mode decides how the stored object becomes the result. Mode 0 treats it as
 * a Class and creates a MediaSource.Factory through its no-argument constructor. Any other mode
 * returns the object cast to DefaultTrackSelector.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier implements Supplier {
    public final int mode;
    public final Object value;

    public MediaSourceFactorySupplier(Object obj, int i) {
        this.mode = i;
        this.value = obj;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.mode) {
            case 0:
                Class cls = (Class) this.value;
                try {
                    // Every failure inside the try is wrapped in IllegalStateException. This
                    // covers a missing public no-argument constructor, a throwing constructor, or
                    // a class that is not a MediaSource.Factory.
                    return (MediaSource.Factory) cls.getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            default:
                return (DefaultTrackSelector) this.value;
        }
    }
}
