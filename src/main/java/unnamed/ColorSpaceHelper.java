package unnamed;

import android.graphics.ColorSpace;

public abstract class ColorSpaceHelper {

    public static void doNothingOne() {
    }

    public static void doNothingTwo() {
    }


    /**
     * Only component 0 is queried; the ranges of the other components are not read.
     */
    public static float getMinValue(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }

    public static float getMaxValue(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }

    /**
     * The seven values are the ColorSpace transfer parameters a to g, in that order.
     */
    public static ColorSpace.Rgb.TransferParameters createTransferParameters(double d, double d2, double d3, double d4, double d5, double d6, double d7) {
        return new ColorSpace.Rgb.TransferParameters(d, d2, d3, d4, d5, d6, d7);
    }

    /**
     * fArr holds the primaries and fArr2 the white point; f and f2 bound each component's range.
     */
    public static ColorSpace.Rgb createRgbColorSpace(String str, float[] fArr, float[] fArr2, DoubleFunctionAdapter oetf, DoubleFunctionAdapter eotf, float f, float f2) {
        return new ColorSpace.Rgb(str, fArr, fArr2, oetf, eotf, f, f2);
    }

    public static ColorSpace.Rgb createRgbColorSpaceWithParameters(String str, float[] fArr, float[] fArr2, ColorSpace.Rgb.TransferParameters transferParameters) {
        return new ColorSpace.Rgb(str, fArr, fArr2, transferParameters);
    }

}
