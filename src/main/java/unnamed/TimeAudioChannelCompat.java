/*
 * Static wrappers for an ICU time zone for UTC, an AudioTrack buffer size and a byte channel's
 * position.
 */
package unnamed;

import android.icu.util.TimeZone;
import android.media.AudioTrack;

import java.io.IOException;
import java.nio.channels.SeekableByteChannel;

public abstract class TimeAudioChannelCompat {
    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static void setBufferSizeInFrames(AudioTrack track, int size) {
        // The size is in frames, not bytes; the platform may pick a different size and returns the
        // one it used, which is dropped here.
        track.setBufferSizeInFrames(size);
    }

    public static void setChannelPosition(SeekableByteChannel channel, long newPosition) throws IOException {
        channel.position(newPosition);
    }
}
