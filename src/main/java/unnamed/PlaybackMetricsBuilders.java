/*
 * Static one-line wrappers that each set a single field on an Android media metrics builder,
 * either PlaybackMetrics.Builder or TrackChangeEvent.Builder. Each forwards its argument
 * unchanged, except applyTrackState, which always sets 0. The android.media.metrics classes exist
 * only from API level 31, so callers must run on that level or later.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class PlaybackMetricsBuilders {
    public static void applyStreamSource(PlaybackMetrics.Builder builder, int streamSource) { builder.setStreamSource(streamSource); }

    public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int audioSampleRate) { builder.setAudioSampleRate(audioSampleRate); }

    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float videoFrameRate) { builder.setVideoFrameRate(videoFrameRate); }

    /**
     * Frame counts are passed as int, while byte counts and durations are passed as long, matching
     * the setter parameter types.
     */
    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped) { builder.setVideoFramesDropped(videoFramesDropped); }

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int videoFramesPlayed) { builder.setVideoFramesPlayed(videoFramesPlayed); }

    public static void applyNetworkTransferDuration(PlaybackMetrics.Builder builder, long networkTransferDurationMillis) { builder.setNetworkTransferDurationMillis(networkTransferDurationMillis); }

    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long networkBytesRead) { builder.setNetworkBytesRead(networkBytesRead); }

    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) { builder.setLanguageRegion(languageRegion); }

    public static void applyLanguage(TrackChangeEvent.Builder builder, String language) { builder.setLanguage(language); }

    /**
     * Takes no state argument and always passes the constant 0.
     */
    public static void applyTrackState(TrackChangeEvent.Builder builder) { builder.setTrackState(0); }
}
