/*
 * Checks how VelnovelMeasurementManager.getValues turns one stored measurement into values keyed
 * by parameter index. A MeasurementManager is filled by hand with an ability mask and a single row
 * of entries, and each index covers one case: plain, low quality, missing entry, not measurable,
 * or scaled.
 */
package com.velnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.velnovel.singular.mobile.sdk.VelnovelMeasurementManager;
import com.velnovel.singular.mobile.sdk.bean.UInt16;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.MeasurementEntry;
import unnamed.MeasurementManager;

/** The rule the measured values rest on: scaling per parameter, and the marks of values not measured. */
public class VelnovelValuesTest {

    /**
     * Value and quality are packed low byte first, so 1055 is passed as 0x1F then 0x04.
     */
    private static MeasurementEntry entry(int index, int value, int quality) {
        MeasurementEntry e = new MeasurementEntry();
        e.index = index;
        e.value = UInt16.of((byte) value, (byte) (value >> 8));
        e.quality = UInt16.of((byte) quality, (byte) 0);
        return e;
    }

    @Test
    public void valuesAreScaledPerParameterAndMarkedWhenMissing() {
        MeasurementManager measurement = new MeasurementManager();
        measurement.measurements = new ArrayList();
        // Index 3 is marked not measurable, so its entry of 80 is left out of the result
        // altogether.
        measurement.measureAbility = new byte[]{1, 1, 1, 0, 1, 1};
        measurement.measurements.add(new MeasurementEntry[]{
                entry(0, 72, 0), entry(1, 97, 1), null, entry(3, 80, 0), entry(4, 1055, 0), entry(5, 135, 1)});
        VelnovelMeasurementManager manager = new VelnovelMeasurementManager();
        manager.measurement = measurement;

        // Asked for 1, it reads the only row added: 72 stays 72, 1055 is divided by ten to 105.5,
        // quality 1 turns 97 and 135 into 0, and the null entry at index 2 gives -1; asked for 2,
        // it returns null.
        HashMap<Integer, Float> values = manager.getValues(1);
        assertEquals(72f, values.get(0), 0);
        assertEquals(0f, values.get(1), 0);
        assertEquals(-1f, values.get(2), 0);
        assertFalse(values.containsKey(3));
        assertEquals(105.5f, values.get(4), 0);
        assertEquals(0f, values.get(5), 0);
        assertNull(manager.getValues(2));
    }
}
