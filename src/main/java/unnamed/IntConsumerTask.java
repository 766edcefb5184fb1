/*
 * Runnable that passes a stored int to a stored IntConsumer. Both mode branches make the same
 * accept call, so the mode does not change what happens.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerTask implements Runnable {
    public final IntConsumer consumer;
    public final int mode;
    public final int value;

    /**
     * Argument order differs from the field layout: the second argument is the value and the third
     * is the mode.
     */
    public IntConsumerTask(IntConsumer intConsumer, int i, int i2) {
        this.mode = i2;
        this.consumer = intConsumer;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        IntConsumer intConsumer = this.consumer;
        int i2 = this.value;
        switch (i) {
            case 0:
                intConsumer.accept(i2);
                return;
            default:
                intConsumer.accept(i2);
                return;
        }
    }
}
