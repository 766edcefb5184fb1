/*
 * Holds one measurement slot: six 16-bit readings, an index and a parameter bean, and renders them
 * as labelled lines for display or logging.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;
import com.velnovel.singular.mobile.sdk.bean.ParameterByteBean;

public class MeasurementEntry {
    public UInt16 value = null;
    public UInt16 age = null;
    public UInt16 quality = null;
    public UInt16 active = null;
    public UInt16 min = null;
    public UInt16 max = null;
    /**
     * Defaults to 0 until it is assigned.
     */
    public int index;
    /**
     * Unlike the readings, it starts non-null.
     */
    public ParameterByteBean parameter = new ParameterByteBean();

    /**
     * All fields, including max, are appended through the null-safe helper.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Value: ");
        // Each call receives one field and the label for the next field, so the labels chain from
        // Value through Max.
        CaptureConfigUtilsKt.appendUInt16(this.value, sb, "\nAge: ");
        CaptureConfigUtilsKt.appendUInt16(this.age, sb, "\nQuality: ");
        CaptureConfigUtilsKt.appendUInt16(this.quality, sb, "\nActive: ");
        CaptureConfigUtilsKt.appendUInt16(this.active, sb, "\nMin: ");
        CaptureConfigUtilsKt.appendUInt16(this.min, sb, "\nMax: ");
        // The empty suffix ends the text with no trailing label.
        CaptureConfigUtilsKt.appendUInt16(this.max, sb, "");
        return sb.toString();
    }
}
