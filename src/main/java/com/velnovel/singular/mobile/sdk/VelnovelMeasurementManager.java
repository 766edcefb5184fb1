/*
 * Turns one stored measurement set of a MeasurementManager into a map of display numbers and lets
 * fragments subscribe to that manager. getValues picks the entry array for a 1-based index and
 * walks the measureAbility flags. Each enabled slot is converted through
 * MeasurementCalculator.scale for parameter types stored as floats, or through
 * MeasurementCalculator.readValue for the rest. The measurement field must be set before either
 * method is called, since both dereference it directly.
 */
package com.velnovel.singular.mobile.sdk;

import com.velnovel.MeasurementFragment;

import java.util.HashMap;

import unnamed.MeasurementCalculator;
import unnamed.MeasurementEntry;
import unnamed.MeasurementManager;

/**
 * 测量数据的读取
 */
public class VelnovelMeasurementManager {
    public static VelnovelMeasurementManager instance;
    /**
     * Shared by registerFragment and getValues; its listeners collection also serves as the lock
     * for registration.
     */
    public MeasurementManager measurement;

    public final void registerFragment(MeasurementFragment listener) {
        MeasurementManager measurement = this.measurement;
        // Locking on the listeners collection makes the contains check and the add one step, so
        // concurrent calls cannot register the same fragment twice; other code touching listeners
        // should lock the same object.
        synchronized (measurement.listeners) {
            if (!measurement.listeners.contains(listener)) {
                measurement.listeners.add(listener);
            }
        }
    }

    /**
     * Returns null when index is outside 1..getCount(), when the entry array at that position is
     * null, or when measureAbility is null; otherwise the map keys are slot positions i, not entry
     * type numbers.
     */
    public final HashMap<Integer, Float> getValues(int index) {
        byte[] measureAbility;
        HashMap<Integer, Float> values;


        // index is 1-based: with getCount() of 3, indexes 1 to 3 read list positions 0 to 2, and 0
        // or 4 give null.
        if (index > 0 && index <= measurement.getCount()) {

            values = null;
            MeasurementEntry[] measurementEntries = (MeasurementEntry[]) measurement.measurements.get(index - 1);
            if (measurementEntries != null && (measureAbility = measurement.measureAbility) != null) {
                values = new HashMap<Integer, Float>();
                // Each slot flagged 1 adds one key, so measureAbility {1, 0, 1} yields keys 0 and
                // 2 only; the entry array must be at least as long as measureAbility.
                for (int i = 0; i < measureAbility.length; i++) {
                    if (measureAbility[i] == 1) {
                        float curValue;
                        MeasurementEntry curEntry = measurementEntries[i];
                        if (curEntry != null && curEntry.value != null) {
                            int type = curEntry.index;
                            // 以浮点数格式保存的参数类型
                            boolean isFormatFloat = type == 15 | type == 14 | type == 5 | type == 12 | type == 10
                                    | type == 4 | type == 8 | type == 17 | type == 16 | type == 28 | type == 18
                                    | type == 20 | type == 22 | type == 24 | type == 25;
                            // The non-short-circuit | evaluates every comparison but gives the
                            // same result as ||.
                            if (isFormatFloat) {
                                float[] floats;
                                int inRange;
                                int unit = curEntry.quality.getValue();
                                // A unit (quality) of 1 feeds 0 into scale, and the check after
                                // the switch then forces the final value to 0 as well.
                                if (unit != 1) {
                                    inRange = curEntry.value.getValue();
                                } else {
                                    inRange = 0;
                                }


                                // Scale arguments by type: 4, 5, 10, 16, 17, 28, 15 and any other
                                // float type use (10, 1); 8, 12 and 14 use (100, 2); 18 uses (100,
                                // 1); 20, 22, 24 and 25 use (1, 1).
                                switch (curEntry.index) {
                                    case 4:
                                    case 5:
                                    case 10: {
                                        floats = new float[]{MeasurementCalculator.scale(inRange, 10, 1), unit};
                                        curValue = floats[0];
                                        break;
                                    }
                                    case 8:
                                    case 12: {
                                        floats = new float[]{MeasurementCalculator.scale(inRange, 100, 2), unit};
                                        curValue = floats[0];
                                        break;
                                    }
                                    case 20:
                                    case 22:
                                    case 24:
                                    case 25: {
                                        floats = new float[]{MeasurementCalculator.scale(inRange, 1, 1), unit};
                                        curValue = floats[0];
                                        break;
                                    }
                                    case 28: {
                                        floats = new float[]{MeasurementCalculator.scale(inRange, 10, 1), unit};
                                        curValue = floats[0];
                                        break;
                                    }
                                    case 14: {
                                        floats = new float[]{MeasurementCalculator.scale(inRange, 100, 2), unit};
                                        curValue = floats[0];
                                        break;
                                    }
                                    case 16: {
                                        floats = new float[]{MeasurementCalculator.scale(inRange, 10, 1), unit};
                                        curValue = floats[0];
                                        break;
                                    }
                                    case 17: {
                                        floats = new float[]{MeasurementCalculator.scale(inRange, 10, 1), unit};
                                        curValue = floats[0];
                                        break;
                                    }
                                    case 18: {
                                        floats = new float[]{MeasurementCalculator.scale(inRange, 100, 1), unit};
                                        curValue = floats[0];

                                        break;
                                    }
                                    // The empty block falls through to default, so type 15 shares
                                    // the (10, 1) arguments.
                                    case 15: {
                                    }
                                    default: {
                                        floats = new float[]{MeasurementCalculator.scale(inRange, 10, 1), unit};
                                        curValue = floats[0];
                                    }
                                }
                                // floats[1] holds unit as a float, so this is true exactly when
                                // unit was 1.
                                if (floats[1] == 1) {
                                    curValue = 0;
                                }

                            } else {
                                int value;

                                // readValue returns the value in slot 0 and a flag in slot 1; a
                                // flag of 1 replaces the value with 0, mirroring the float branch.
                                int[] pair = MeasurementCalculator.readValue(curEntry);
                                value = pair[0];

                                if (pair[1] == 1) {
                                    value = 0;
                                }

                                curValue = value;
                            }

                        } else {
                            // A missing entry or missing raw value is reported as -1, which keeps
                            // it distinct from the 0 used for flagged readings.
                            curValue = -1;
                        }
                        values.put(i, curValue);
                    }
                }
            }
        } else {
            // When index is 0 or less getCount is skipped, so this call is what still throws
            // NullPointerException for a null measurement.
            measurement.getClass();
            values = null;
        }
        return values;
    }

}
