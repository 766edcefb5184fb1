/*
 * Runnable that calls c() on a TakePictureManager. Mode 0 calls it directly, while any other mode
 * first sets the manager's d field to null.
 */
package unnamed;

import androidx.camera.core.imagecapture.TakePictureManager;

public final class TakePictureRunnable implements Runnable {
    public final TakePictureManager manager;
    public final int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                TakePictureManager takePictureManager = this.manager;
                // d is cleared before c() runs, so c() already sees it as null.
                takePictureManager.d = null;
                takePictureManager.c();
                return;
            }
            case 0: 
        }
        this.manager.c();
    }

    public TakePictureRunnable(TakePictureManager takePictureManager, int mode) {
        this.mode = mode;
        this.manager = takePictureManager;
    }
}
