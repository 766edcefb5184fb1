/*
 * Scan-completion listener that logs under the "Recorder" tag: a null URI goes to Logger.e as a
 * failed scan of the path, otherwise Logger.d records the path and its URI.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.camera.core.Logger;

public final class MediaScanLogger
implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        if (uri == null) {
            Logger.e("Recorder", String.format("File scanning operation failed [path: %s]", path));
        } else {
            Logger.d("Recorder", String.format("File scan completed successfully [path: %s, URI: %s]", path, uri));
        }
    }
}
