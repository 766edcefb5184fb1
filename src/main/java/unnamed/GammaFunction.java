/*
 * Compose color-space DoubleFunction that applies a power curve using the stored gamma. Mode 0
 * raises the input to 1/gamma, and any other mode raises it to gamma.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaFunction implements DoubleFunction {
    public final double gamma;
    public final int mode;

    public GammaFunction(int i, double d) {
        this.mode = i;
        this.gamma = d;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        double d2;
        switch (this.mode) {
            case 0:
                // Negative inputs are clamped to 0 so Math.pow never gets a negative base with a
                // fractional exponent. With gamma 2.2 and input 0.5, mode 0 gives about 0.73 and
                // other modes give about 0.22.
                if (d < 0.0d) {
                    d2 = 0.0d;
                } else {
                    d2 = d;
                }
                return Math.pow(d2, 1.0d / this.gamma);
            default:
                if (d < 0.0d) {
                    d2 = 0.0d;
                } else {
                    d2 = d;
                }
                return Math.pow(d2, this.gamma);
        }
    }
}
