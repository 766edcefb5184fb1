package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class CharSequenceStreams {
    public static IntStream toIntStream(CharSequence charSequence) {
        // Wraps the platform stream from chars() into the desugared j$ IntStream type.
        return IntStream$VivifiedWrapper.convert(charSequence.chars());
    }
}
