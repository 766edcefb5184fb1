/*
 * Static setter that asks BitmapFactory, through the options object, to decode into the given
 * color space.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapOptionsHelper {
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace space) {
        options.inPreferredColorSpace = space;
    }
}
