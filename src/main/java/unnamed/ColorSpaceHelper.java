/*
 * Static wrappers over android.graphics.ColorSpace: reading a space's component range, building
 * TransferParameters from seven doubles, and building ColorSpace.Rgb from either transfer
 * functions or parameters.
 */
package unnamed;

import android.graphics.ColorSpace;

public abstract class ColorSpaceHelper {

    public static void doNothingOne() {
    }

    public static void doNothingTwo() {
    }


    /**
     * Reads component 0 only, so ranges of the other components are never consulted.
     */
    public static float getMinValue(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }

    public static float getMaxValue(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }

    public static ColorSpace.Rgb.TransferParameters createTransferParameters(double a, double b, double c, double d, double e, double f, double g) {
        return new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g);
    }

    /**
     * min and max bound each component's range.
     */
    public static ColorSpace.Rgb createRgbColorSpace(String name, float[] primaries, float[] whitePoint, DoubleFunctionAdapter oetf, DoubleFunctionAdapter eotf, float min, float max) {
        // As the platform constructor expects, oetf maps linear values to encoded ones and eotf
        // maps them back.
        return new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max);
    }

    public static ColorSpace.Rgb createRgbColorSpaceWithParameters(String name, float[] primaries, float[] whitePoint, ColorSpace.Rgb.TransferParameters transferParameters) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, transferParameters);
    }

}
