/*
 * Sets low-latency performance mode on an AudioTrack builder and returns the same builder for
 * chaining.
 */
package unnamed;

import android.media.AudioTrack;

public abstract class AudioTrackBuilderHelper {
    public static AudioTrack.Builder applyLowLatency(AudioTrack.Builder builder) {
        return builder.setPerformanceMode(AudioTrack.PERFORMANCE_MODE_LOW_LATENCY);
    }
}
