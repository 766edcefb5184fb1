/*
 * Frees a MediaPlayer as soon as playback finishes by stopping, resetting and then releasing it,
 * after which that instance cannot be used again.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
    }
}
