/*
 * applyAsDouble boxes its input as a Double, invokes the wrapped Function1 and unboxes the result
 * through Number, so the function may return any Number subtype. A non-Number result throws
 * ClassCastException, and a null result throws NullPointerException. kind is stored, yet every
 * value of it takes the same path in each method.
 */
package unnamed;


import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

/**
 * Exposes a Kotlin Function1 as a java.util.function.DoubleUnaryOperator. andThen and compose use
 * the interface's default implementations with this adapter as one side.
 */
public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int kind;
    public final Function1 function;

    public DoubleFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    public final DoubleUnaryOperator andThen(DoubleUnaryOperator doubleUnaryOperator) {
        switch (this.kind) {
            case 0:
                return DoubleUnaryOperator.super.andThen(doubleUnaryOperator);
            default:
                return DoubleUnaryOperator.super.andThen(doubleUnaryOperator);
        }
    }

    @Override
    public final double applyAsDouble(double d) {
        switch (this.kind) {
            case 0:
                // For example, a function that returns the Integer 3 for any input yields 3.0
                // here.
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
        }
    }

    public final DoubleUnaryOperator compose(DoubleUnaryOperator doubleUnaryOperator) {
        switch (this.kind) {
            case 0:
                return DoubleUnaryOperator.super.compose(doubleUnaryOperator);
            default:
                return DoubleUnaryOperator.super.compose(doubleUnaryOperator);
        }
    }
}
