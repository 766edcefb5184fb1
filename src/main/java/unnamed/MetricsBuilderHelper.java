/*
 * Static helpers that create Android media metrics builders and set single fields on them, so
 * playback metrics and track change events can be filled one value at a time. None of the helpers
 * calls build.
 */
package unnamed;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public abstract class MetricsBuilderHelper {
   public static NetworkEvent.Builder newNetworkEventBuilder() {
      // Each new builder helper returns a fresh builder, so nothing is shared between calls.
      return new NetworkEvent.Builder();
   }

   public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
      return new PlaybackErrorEvent.Builder();
   }

   public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
      return new PlaybackMetrics.Builder();
   }

   public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
      return new PlaybackStateEvent.Builder();
   }

   public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int type) {
      // The track type is given only at construction; no helper here sets it later.
      TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(type);
      return builder;
   }

   public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
      // setPlayerName and setPlayerVersion return the builder from the framework call so they can
      // be chained, unlike the void setters below.
      return builder.setPlayerName("ExoPlayerLib");
   }

   public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
      // The version string is a constant and is not read from the running player.
      return builder.setPlayerVersion("2.19.1");
   }

   /**
    * The void setters change the passed builder in place and drop the framework call's return
    * value.
    */
   public static void setContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
      builder.setContainerMimeType(mimeType);
   }

   public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
      builder.setDrmType(drmType);
   }

   public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
      builder.setMediaDurationMillis(durationMillis);
   }

   public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
      builder.setPlaybackType(playbackType);
   }

   public static void setSampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
      builder.setSampleMimeType(mimeType);
   }

   public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
      builder.setStreamType(streamType);
   }

   public static void setTrackBitrate(TrackChangeEvent.Builder builder, int bitrate) {
      builder.setBitrate(bitrate);
   }

   public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
      builder.setTrackChangeReason(reason);
   }

   public static void setTrackChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
      builder.setChannelCount(channelCount);
   }

   public static void setTrackCodecName(TrackChangeEvent.Builder builder, String codecName) {
      builder.setCodecName(codecName);
   }

   public static void setTrackHeight(TrackChangeEvent.Builder builder, int height) {
      builder.setHeight(height);
   }

   public static void setTrackLoaded(TrackChangeEvent.Builder builder) {
      // Always sets track state 1; no helper here sets any other state.
      builder.setTrackState(1);
   }

   public static void setTrackWidth(TrackChangeEvent.Builder builder, int width) {
      builder.setWidth(width);
   }
}
