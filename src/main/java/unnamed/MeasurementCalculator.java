package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Turns the raw words of a measured parameter into its value. A quality word of 1 marks a
 * parameter the device could not measure.
 */
public class MeasurementCalculator {

    /** value / divisor, rounded half up to the given decimals: scale(1234, 100, 2) is 12.34. */
    public static float scale(int value, int divisor, int decimals) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), decimals, RoundingMode.HALF_UP).floatValue();
    }

    /** The raw value and the quality word of the entry. */
    public static int[] readValue(MeasurementEntry entry) {
        return new int[]{entry.value.getValue(), entry.quality.getValue()};
    }

    /** The raw value, or 0 when the device could not measure it. */
    public static int calculate(MeasurementEntry entry) {
        int[] pair = readValue(entry);
        return pair[1] == 1 ? 0 : pair[0];
    }
}
