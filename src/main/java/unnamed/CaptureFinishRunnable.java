/*
 * Runnable that ends a barcode capture screen in one of two ways, chosen by the kind code.
 */
package unnamed;

import android.content.Intent;

import com.journeyapps.barcodescanner.CaptureManager;

public final class CaptureFinishRunnable implements Runnable {
    public final int kind;
    public final CaptureManager captureManager;

    public CaptureFinishRunnable(CaptureManager captureManager, int kind) {
        this.kind = kind;
        this.captureManager = captureManager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 finishes the activity held by the capture manager and sets no result
                // here.
                this.captureManager.a.finish();
                return;
            default:
                CaptureManager captureManager = this.captureManager;
                // Every other kind reports a timeout: result code 0 (Activity.RESULT_CANCELED)
                // with an intent carrying TIMEOUT=true, after which the manager's own routine
                // runs.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                captureManager.a.setResult(0, intent);
                captureManager.a();
                return;
        }
    }
}
