/*
 * Holds sixteen UInt16 calibration readings: red, green and blue at 625, 740, 850 and 940, plus
 * one LED value for each of those four. toString renders them one labelled line per field.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class LedCalibrationData {
    /**
     * Every field starts as null. led940 must be set before toString runs, or getValue throws
     * NullPointerException.
     */
    public UInt16 red625,green625,blue625,red740,green740,blue740,red850,green850,blue850,red940,green940,blue940,led625,led740,led850,led940;

    public LedCalibrationData() {
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("625 R: ");
        // Each call gets one field together with the label of the next field. The chain opens with
        // the 625 R label and ends with led940 appended directly, because no label follows it.
        CaptureConfigUtilsKt.appendUInt16(red625, sb, "\n625 G: ");
        CaptureConfigUtilsKt.appendUInt16(green625, sb, "\n625 B: ");
        CaptureConfigUtilsKt.appendUInt16(blue625, sb, "\n740 R: ");
        CaptureConfigUtilsKt.appendUInt16(red740, sb, "\n740 G: ");
        CaptureConfigUtilsKt.appendUInt16(green740, sb, "\n740 B: ");
        CaptureConfigUtilsKt.appendUInt16(blue740, sb, "\n850 R: ");
        CaptureConfigUtilsKt.appendUInt16(red850, sb, "\n850 G: ");
        CaptureConfigUtilsKt.appendUInt16(green850, sb, "\n850 B: ");
        CaptureConfigUtilsKt.appendUInt16(blue850, sb, "\n940 R: ");
        CaptureConfigUtilsKt.appendUInt16(red940, sb, "\n940 G: ");
        CaptureConfigUtilsKt.appendUInt16(green940, sb, "\n940 B: ");
        CaptureConfigUtilsKt.appendUInt16(blue940, sb, "\nLED 625: ");
        CaptureConfigUtilsKt.appendUInt16(led625, sb, "\nLED 740: ");
        CaptureConfigUtilsKt.appendUInt16(led740, sb, "\nLED 850: ");
        CaptureConfigUtilsKt.appendUInt16(led850, sb, "\nLED 940: ");
        sb.append(led940.getValue());
        return sb.toString();
    }

}
