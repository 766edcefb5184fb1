package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

/**
 * switching_field picks one of four curves built from the parameters gamma and a to f. Cases 1 and 0 invert the
 * default and case 2 respectively.
 */
public final class TransferFunction implements DoubleFunction {
    public final int switching_field;
    public final TransferParameters parameters;

    @Override
    public final double invoke(double x) {
        double result;
        switch (this.switching_field) {
            default: {
                TransferParameters transferParameters = this.parameters;
                double scale = transferParameters.getA();
                // For x >= d the result is (a·x + b)^gamma + e, otherwise c·x + f. With gamma=2, a=1,
                // b=0, e=0, d=0.5, c=0.1 and f=0, x=0.6 gives 0.36 and x=0.2 gives 0.02.
                result = x >= transferParameters.getD() ? Math.pow(scale * x + transferParameters.getB(), transferParameters.getGamma()) + transferParameters.getE() : transferParameters.getF() + transferParameters.getC() * x;
                return result;
            }
            case 2: {
                TransferParameters transferParameters = this.parameters;
                // This is the default curve without e and f. A negative base with a non-integer gamma
                // yields NaN.
                return x >= transferParameters.getD() ? Math.pow(transferParameters.getA() * x + transferParameters.getB(), transferParameters.getGamma()) : x * transferParameters.getC();
            }
            case 1: {
                TransferParameters transferParameters = this.parameters;
                double scale = transferParameters.getA();
                double threshold = transferParameters.getD();
                double slope = transferParameters.getC();
                // The threshold is tested in output space as d·c. With the numbers above, 0.36 >=
                // 0.05 and returns sqrt(0.36) = 0.6.
                if (!(x >= threshold * slope)) return (x - transferParameters.getF()) / slope;
                return (Math.pow(x - transferParameters.getE(), 1.0 / transferParameters.getGamma()) - transferParameters.getB()) / scale;
            }
            case 0: 
        }
        TransferParameters transferParameters = this.parameters;
        double threshold = transferParameters.getD();
        double slope = transferParameters.getC();
        if (!(x >= threshold * slope)) return x / slope;
        return (Math.pow(x, 1.0 / transferParameters.getGamma()) - transferParameters.getB()) / transferParameters.getA();
    }

    public TransferFunction(TransferParameters transferParameters, int switchingField) {
        this.switching_field = switchingField;
        this.parameters = transferParameters;
    }
}
