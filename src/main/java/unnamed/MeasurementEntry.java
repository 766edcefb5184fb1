package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;
import com.velnovel.singular.mobile.sdk.bean.ParameterByteBean;

/**
 * One entry of a measurement; MeasurementResultsPacket holds 32 of these.
 */
public class MeasurementEntry {
    public UInt16 value = null;
    public UInt16 age = null;
    public UInt16 quality = null;
    public UInt16 active = null;
    public UInt16 min = null;
    public UInt16 max = null;
    public int index;
    public ParameterByteBean parameter = new ParameterByteBean();

    /**
     * max must be set before calling this, since it is dereferenced directly and a null throws
     * NullPointerException.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Value: ");
        CaptureConfigUtilsKt.appendUInt16(this.value, sb, "\nAge: ");
        CaptureConfigUtilsKt.appendUInt16(this.age, sb, "\nQuality: ");
        CaptureConfigUtilsKt.appendUInt16(this.quality, sb, "\nActive: ");
        CaptureConfigUtilsKt.appendUInt16(this.active, sb, "\nMin: ");
        CaptureConfigUtilsKt.appendUInt16(this.min, sb, "\nMax: ");
        sb.append(this.max.getValue());
        return sb.toString();
    }
}
