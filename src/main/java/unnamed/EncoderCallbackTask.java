/*
 * Runnable that acts on one EncoderCallback according to a mode fixed at construction. Mode 0 only
 * null-checks the callback, and any other mode calls onEncodeStop.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderCallback;

public final class EncoderCallbackTask implements Runnable {
    public final int mode;
    public final EncoderCallback callback;

    public EncoderCallbackTask(EncoderCallback encoderCallback, int i) {
        this.mode = i;
        this.callback = encoderCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        EncoderCallback encoderCallback = this.callback;
        switch (i) {
            case 0:
                // getClass() throws NullPointerException for a null callback and has no other
                // effect.
                encoderCallback.getClass();
                return;
            default:
                encoderCallback.onEncodeStop();
                return;
        }
    }
}
