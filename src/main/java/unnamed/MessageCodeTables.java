/*
 * Three constant arrays of boxed Integer codes, kept in the listed order.
 */
package unnamed;

public class MessageCodeTables {
    public static final Integer[] lowCodes = {1, 161, 163, 166, 167, 168};
    public static final Integer[] midCodes = {165, 3, 5, 6, 7, 8};
    public static final Integer[] highCodes = {197};
}
