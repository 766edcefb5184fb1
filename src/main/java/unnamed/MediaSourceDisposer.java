/*
 * Runnable holding a long handle that, when run, passes it to org.webrtc's static MediaSource.a
 * for kind 0 or to org.otwebrtc's MediaSource.b for any other kind.
 */
package unnamed;

import org.webrtc.MediaSource;

public final class MediaSourceDisposer
implements Runnable {
    public final int kind;
    public final long handle;

    public MediaSourceDisposer(long handle, int kind) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                org.otwebrtc.MediaSource.b(this.handle);
                return;
            }
            case 0: 
        }
        MediaSource.a(this.handle);
    }
}
