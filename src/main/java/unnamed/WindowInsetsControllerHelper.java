/*
 * Static wrappers for window insets control: setting or clearing two system bar appearance bits,
 * and driving an insets animation.
 */
package unnamed;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class WindowInsetsControllerHelper {
    public static void setInsetsAndAlpha(WindowInsetsAnimationController windowInsetsAnimationController, Insets insets) {
        // Applies the insets at full opacity with the progress fraction left at 0.
        windowInsetsAnimationController.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // The second argument is the mask of bits to change. Passing the bit as both arguments
        // sets it, and passing 0 with the bit as the mask clears it, leaving other appearance bits
        // untouched.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void controlInsetsAnimation(WindowInsetsController windowInsetsController, int i, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener windowInsetsAnimationControlListener) {
        // Requests control with a duration of -1 and no interpolator; the listener receives the
        // controller, and the signal can cancel the request.
        windowInsetsController.controlWindowInsetsAnimation(i, -1, null, cancellationSignal, windowInsetsAnimationControlListener);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
