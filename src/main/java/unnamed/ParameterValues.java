/*
 * Holds six UInt16 readings for one parameter and formats them as labelled lines.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

public class ParameterValues {
    public UInt16 value;
    public UInt16 min;
    public UInt16 max;
    public UInt16 age;
    public UInt16 quality;
    public UInt16 active;

    public String toString() {
        // Output order is value, age, quality, active, min, max, not field order. Any null field
        // throws NullPointerException.
        return "Value: " + this.value.getValue() +
                "\nAge: " + this.age.getValue() +
                "\nQuality: " + this.quality.getValue() +
                "\nActive: " + this.active.getValue() +
                "\nMin: " + this.min.getValue() +
                "\nMax: " + this.max.getValue();
    }
}
