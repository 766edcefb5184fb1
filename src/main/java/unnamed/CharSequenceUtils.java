package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class CharSequenceUtils {
    public static IntStream codePointStream(CharSequence charSequence) {
        // Wraps the java.util stream as the j$ IntStream type. Unpaired surrogates appear as their
        // own code values.
        return IntStream$VivifiedWrapper.convert(charSequence.codePoints());
    }
}
