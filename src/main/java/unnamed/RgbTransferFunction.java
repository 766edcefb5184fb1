/*
 * Wraps a platform ColorSpace.Rgb transfer curve as a Compose DoubleFunction: kind 0 applies the
 * OETF (linear to encoded), and any other value applies the EOTF (encoded to linear). A colorSpace
 * that is not ColorSpace.Rgb makes invoke throw ClassCastException.
 */
package unnamed;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class RgbTransferFunction implements DoubleFunction {
    public final int kind;
    public final ColorSpace colorSpace;

    public RgbTransferFunction(ColorSpace colorSpace, int i) {
        this.kind = i;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double invoke(double d) {
        switch (this.kind) {
            case 0:
                return ((ColorSpace.Rgb) this.colorSpace).getOetf().applyAsDouble(d);
            default:
                return ((ColorSpace.Rgb) this.colorSpace).getEotf().applyAsDouble(d);
        }
    }
}
