package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

/**
 * switching_field picks one of four curves built from parameters a to g. Cases 1 and 0 invert the
 * default and case 2 respectively.
 */
public final class TransferFunction implements DoubleFunction {
    public final int switching_field;
    public final TransferParameters parameters;

    @Override
    public final double d(double x) {
        double result;
        switch (this.switching_field) {
            default: {
                TransferParameters transferParameters = this.parameters;
                double scale = transferParameters.b;
                // For x >= e the result is (b·x + c)^a + f, otherwise d·x + g. With a=2, b=1, c=0,
                // f=0, e=0.5, d=0.1 and g=0, x=0.6 gives 0.36 and x=0.2 gives 0.02.
                result = x >= transferParameters.e ? Math.pow(scale * x + transferParameters.c, transferParameters.a) + transferParameters.f : transferParameters.g + transferParameters.d * x;
                return result;
            }
            case 2: {
                TransferParameters transferParameters = this.parameters;
                // This is the default curve without f and g. A negative base with a non-integer a
                // yields NaN.
                return x >= transferParameters.e ? Math.pow(transferParameters.b * x + transferParameters.c, transferParameters.a) : x * transferParameters.d;
            }
            case 1: {
                TransferParameters transferParameters = this.parameters;
                double scale = transferParameters.b;
                double threshold = transferParameters.e;
                double slope = transferParameters.d;
                // The threshold is tested in output space as e·d. With the numbers above, 0.36 >=
                // 0.05 and returns sqrt(0.36) = 0.6.
                if (!(x >= threshold * slope)) return (x - transferParameters.g) / slope;
                return (Math.pow(x - transferParameters.f, 1.0 / transferParameters.a) - transferParameters.c) / scale;
            }
            case 0: 
        }
        TransferParameters transferParameters = this.parameters;
        double threshold = transferParameters.e;
        double slope = transferParameters.d;
        if (!(x >= threshold * slope)) return x / slope;
        return (Math.pow(x, 1.0 / transferParameters.a) - transferParameters.c) / transferParameters.b;
    }

    public TransferFunction(TransferParameters transferParameters, int switchingField) {
        this.switching_field = switchingField;
        this.parameters = transferParameters;
    }
}
