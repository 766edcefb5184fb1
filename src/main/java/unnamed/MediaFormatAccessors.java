/*
 * Static wrappers over Android platform calls: typed reads of MediaFormat keys with fixed
 * fallbacks, construction of a codec performance point, notification delegate changes and starting
 * foreground services. Apart from noOp, each helper makes exactly one framework call and keeps no
 * state.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import org.galsavik.telemedicine.service.OnGoingScreenShareService;
import org.galsavik.telemedicine.service.OngoingCallNotificationService;

public abstract class MediaFormatAccessors {
   public static int getBitrate(MediaFormat format) {
      // -1 marks an absent key here and in the other size, rate and count readers; delay, padding,
      // rotation and getInteger fall back to 0 instead, which cannot be told apart from a stored
      // 0.
      return format.getInteger("bitrate", -1);
   }

   public static int getCaptionServiceNumber(MediaFormat format) {
      return format.getInteger("caption-service-number", -1);
   }

   public static int getChannelCount(MediaFormat format) {
      return format.getInteger("channel-count", -1);
   }

   public static int getEncoderDelay(MediaFormat format) {
      return format.getInteger("encoder-delay", 0);
   }

   public static int getEncoderPadding(MediaFormat format) {
      return format.getInteger("encoder-padding", 0);
   }

   public static float getFrameRate(MediaFormat format) {
      // Frame rate is read as a float with -1.0 when absent; getFloat throws ClassCastException if
      // the key was stored with another type.
      return format.getFloat("frame-rate", -1.0F);
   }

   public static int getHeight(MediaFormat format) {
      return format.getInteger("height", -1);
   }

   public static int getInteger(MediaFormat format, String key) {
      return format.getInteger(key, 0);
   }

   public static int getMaxInputSize(MediaFormat format) {
      return format.getInteger("max-input-size", -1);
   }

   public static int getPcmEncoding(MediaFormat format) {
      return format.getInteger("exo-pcm-encoding", -1);
   }

   public static float getPixelAspectRatio(MediaFormat format) {
      // Pixel aspect ratio defaults to 1.0 rather than a sentinel.
      return format.getFloat("pixel-width-height-ratio-float", 1.0F);
   }

   public static int getRotationDegrees(MediaFormat format) {
      return format.getInteger("rotation-degrees", 0);
   }

   public static int getSampleRate(MediaFormat format) {
      return format.getInteger("sample-rate", -1);
   }

   public static long getSubsampleOffsetUs(MediaFormat format) {
      // Long.MAX_VALUE is returned when the subsample offset key is absent.
      return format.getLong("subsample-offset-us-long", Long.MAX_VALUE);
   }

   public static int getWidth(MediaFormat format) {
      return format.getInteger("width", -1);
   }

   public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
      return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
   }

   public static void noOp() {
   }

   public static void setGmsNotificationDelegate(NotificationManager manager) {
      // Lets the named package post notifications for this app; clearNotificationDelegate undoes
      // it by passing null.
      manager.setNotificationDelegate("com.google.android.gms");
   }

   public static void clearNotificationDelegate(NotificationManager manager) {
      manager.setNotificationDelegate(null);
   }

   public static void startScreenShareForeground(OnGoingScreenShareService service, int id, Notification notification) {
      // Passes 32 as the service type argument of the three-argument startForeground, unlike
      // startCallForeground below.
      service.startForeground(id, notification, 32);
   }

   public static void startCallForeground(OngoingCallNotificationService service, int id, Notification notification) {
      // Uses the foreground service types declared for this service in its manifest.
      service.startForeground(id, notification);
   }
}
