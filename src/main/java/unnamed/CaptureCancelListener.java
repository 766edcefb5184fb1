/*
 * Ends the barcode capture screen when its dialog is cancelled, by finishing the activity held by
 * the given CaptureManager; the dialog argument itself is not used.
 */
package unnamed;

import android.content.DialogInterface;

import com.journeyapps.barcodescanner.CaptureManager;

public final class CaptureCancelListener implements DialogInterface.OnCancelListener {
    public final CaptureManager captureManager;

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        this.captureManager.activity.finish();
    }

    public CaptureCancelListener(CaptureManager captureManager) {
        this.captureManager = captureManager;
    }
}
