/*
 * Runnable that calls one of two static MeasurementFragment methods with the held fragment: kind 0
 * runs updateUi, and any other value, negatives included, runs refreshUi.
 */
package unnamed;

import com.velnovel.MeasurementFragment;

public final class MeasurementFragmentTask implements Runnable {
    public final int kind;
    public final MeasurementFragment fragment;

    public MeasurementFragmentTask(MeasurementFragment measurementFragment, int kind) {
        this.kind = kind;
        this.fragment = measurementFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MeasurementFragment.updateUi(this.fragment);
                return;
            default:
                MeasurementFragment.refreshUi(this.fragment);
                return;
        }
    }
}
