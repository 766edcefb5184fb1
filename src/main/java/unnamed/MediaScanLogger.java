package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.camera.core.Logger;

public final class MediaScanLogger
implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // A null Uri means the scan failed. Both outcomes log under the Recorder tag.
        if (uri == null) {
            Logger.b("Recorder");
        } else {
            String.format("File scan completed successfully [path: %s, URI: %s]", path, uri);
            Logger.a("Recorder");
        }
    }
}
