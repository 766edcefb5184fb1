package unnamed;

import java.util.stream.IntStream;

public abstract class CharSequenceUtils {
    public static IntStream codePointStream(CharSequence charSequence) {
        // Unpaired surrogates appear as their own code values.
        return charSequence.codePoints();
    }
}
