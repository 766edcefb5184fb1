package unnamed;

import android.media.MediaPlayer;

/**
 * On any playback error, frees the player; it can't be reused afterwards.
 */
public final class MediaPlayerErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException ignored) {
            // stop is not permitted in the Error state; reset below still applies.
        }
        mediaPlayer.reset();
        mediaPlayer.release();
        // Returning true marks the error handled, so the completion listener is not called
        // afterwards.
        return true;
    }
}
