/*
 * Static one-call wrappers over Android platform APIs. They cover StrictMode unbuffered-IO
 * detection, canvas clip-out, clearing BitmapFactory.Options color fields and a fixed-id
 * notification channel that can be created, found and silenced. They also cover audio focus
 * request builders and a FileSystemException factory.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.os.StrictMode;

import java.nio.file.FileSystemException;

public abstract class NotificationHelper {

    public static void doNothingThree() {
    }


    /**
     * detectUnbufferedIo, clipOutRect and inPreferredColorSpace need API 26 or later.
     */
    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void clipOutRectangle(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }


    /**
     * Returns null until a channel with this id has been created; the id must match the one in
     * createFallbackChannel.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * Lights, vibration and sound only take effect if set before the channel is registered with
     * NotificationManager.
     */
    public static void disableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static void clearSound(NotificationChannel notificationChannel) {
        notificationChannel.setSound(null, null);
    }

    public static NotificationChannel createFallbackChannel(String channelTitle) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel("fcm_fallback_notification_channel", channelTitle, 3);
    }

    public static AudioFocusRequest.Builder createAudioFocusBuilder() {
        // Focus type 1 is AudioManager.AUDIOFOCUS_GAIN.
        return new AudioFocusRequest.Builder(1);
    }

    public static AudioFocusRequest.Builder allowDelayedFocusGain(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(true);
    }

    public static FileSystemException createFileSystemException(String pathString) {
        return new FileSystemException(pathString);
    }

}
