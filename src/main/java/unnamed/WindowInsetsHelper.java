/*
 * Gathers static wrappers over Android window-insets APIs: the system-bar appearance, the insets
 * animation and its bounds, and insets on a WindowInsets builder. It holds no state.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    public static void doNothing() {
    }

    public static void setSystemBarsAppearance(WindowInsetsController controller, int appearance) {
        // The fixed mask 24 limits which appearance bits this call may change, and bits outside it
        // keep their current values.
        controller.setSystemBarsAppearance(appearance, 24);
    }

    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int types, Insets insets) {
        builder.setInsets(types, insets);
    }

    /**
     * The duration is given in milliseconds.
     */
    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMs) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMs);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController controller) {
        // Passing 0 with the same mask clears exactly the bits that setSystemBarsAppearance can
        // set.
        controller.setSystemBarsAppearance(0, 24);
    }
}
