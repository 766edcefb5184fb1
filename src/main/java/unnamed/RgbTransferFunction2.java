/*
 * DoubleFunction over a Compose Rgb that joins one of its functions with a RangesKt.d call that
 * uses rgb.e and rgb.f. Mode 0 calls rgb.k.d first and passes its result to RangesKt.d. Any other
 * mode calls RangesKt.d on the input first and passes that to rgb.n.d.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbTransferFunction2 implements DoubleFunction {
    public final int mode;
    public final Rgb rgb;

    public RgbTransferFunction2(Rgb rgb, int i) {
        this.mode = i;
        this.rgb = rgb;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double d(double d) {
        switch (this.mode) {
            case 0:
                Rgb rgb = this.rgb;
                // The two branches use opposite orders: k runs before RangesKt.d here, while below
                // RangesKt.d runs before n.
                return RangesKt.d(rgb.k.d(d), rgb.e, rgb.f);
            default:
                Rgb rgb2 = this.rgb;
                return rgb2.n.d(RangesKt.d(d, rgb2.e, rgb2.f));
        }
    }
}
