/*
 * PixelCopy completion listener that logs the outcome under the SurfaceViewImpl tag and then
 * releases a semaphore. A thread waiting on that semaphore can continue whether the copy worked or
 * not.
 */
package unnamed;

import android.view.PixelCopy;

import androidx.camera.core.Logger;

import java.util.concurrent.Semaphore;

public final class PixelCopyFinishListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Semaphore semaphore;

    public PixelCopyFinishListener(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i) {
        Semaphore semaphore = this.semaphore;
        // 0 is PixelCopy.SUCCESS; any other code is logged as an error together with its number.
        if (i == 0) {
            Logger.d("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            Logger.e("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + i);
        }
        // The release runs on both paths, so a failed copy never leaves the waiter blocked.
        semaphore.release();
    }
}
