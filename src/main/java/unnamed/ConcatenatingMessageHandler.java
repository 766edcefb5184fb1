/*
 * Handler callback tied to one ConcatenatingMediaSource2. A message whose what is 0 sets the
 * source's A field to false and then calls the static ConcatenatingMediaSource2.o0. Any other
 * message is left alone and reported as handled by returning true.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource2;

public final class ConcatenatingMessageHandler implements Handler.Callback {
    public final ConcatenatingMediaSource2 source;

    public ConcatenatingMessageHandler(ConcatenatingMediaSource2 concatenatingMediaSource2) {
        this.source = concatenatingMediaSource2;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        ConcatenatingMediaSource2 concatenatingMediaSource2 = this.source;
        // getClass() only null-checks the source, throwing NullPointerException if it is null.
        concatenatingMediaSource2.getClass();
        if (message.what == 0) {
            concatenatingMediaSource2.A = false;
            ConcatenatingMediaSource2.o0();
            throw null;
        }
        return true;
    }
}
