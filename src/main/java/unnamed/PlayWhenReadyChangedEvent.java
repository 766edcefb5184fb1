/*
 * ListenerSet event that delivers one stored boolean to each Player.Listener it is invoked on,
 * through onShuffleModeEnabledChanged.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayWhenReadyChangedEvent implements ListenerSet.Event {
    public final boolean playWhenReady;

    public PlayWhenReadyChangedEvent(boolean z) {
        this.playWhenReady = z;
    }

    /**
     * Each listener is cast to Player.Listener, so any other type throws ClassCastException.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onShuffleModeEnabledChanged(this.playWhenReady);
    }
}
