/*
 * Static wrappers around WindowInsets.Builder. One copies existing insets into a new builder, and
 * the others each set one inset type on a given builder. Each setter changes the builder passed
 * in, and the caller builds the WindowInsets afterwards.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class WindowInsetsBuilders {
    public static WindowInsets.Builder createBuilder(WindowInsets windowInsets) {
        // The new builder starts from every value of the given insets.
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
