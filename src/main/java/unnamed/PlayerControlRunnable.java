/*
 * Runnable that calls one of two methods on an ExoPlayer PlayerControlView, chosen by action, when
 * it runs.
 */
package unnamed;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerControlRunnable implements Runnable {
    public final int action;

    public final PlayerControlView view;

    public PlayerControlRunnable(PlayerControlView view, int action) {
        this.action = action;
        this.view = view;
    }

    public final void run() {
        // Only 0 selects h; any other action runs b.
        switch (this.action) {
            case 0:
                this.view.h();
                return;
            default:
                this.view.b();
                return;
        }
    }
}
