/*
 * Static helper that turns any CharSequence into an IntStream of its char values.
 */
package unnamed;

import java.util.stream.IntStream;

public abstract class CharSequenceStreams {
    public static IntStream toIntStream(CharSequence charSequence) {
        return charSequence.chars();
    }
}
