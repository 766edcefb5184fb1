/*
 * Holds a fixed table of eight integer pairs and a helper that joins several arrays into one, in
 * order.
 */
package unnamed;

import java.lang.reflect.Array;

public class CommandTable {
    public static final IntPair[] commands = {new IntPair(4102, 14), new IntPair(4103, 14), new IntPair(4104, 14), new IntPair(4105, 14), new IntPair(8204, 10), new IntPair(8205, 10), new IntPair(4106, 14), new IntPair(4107, 14)};

    public static Object[] concatArrays(Object[]... arrays) {
        int totalLength = 0;
        for (Object[] arr : arrays) {
            totalLength += arr.length;
        }
        // The element type is taken from the runtime type of the outer array, so passing a
        // String[][] directly gives a String[]. No arguments gives an empty array.
        Object[] result = (Object[]) Array.newInstance(arrays.getClass().getComponentType().getComponentType(), totalLength);
        int offset = 0;
        for (Object[] arr2 : arrays) {
            System.arraycopy(arr2, 0, result, offset, arr2.length);
            offset += arr2.length;
        }
        return result;
    }
}
