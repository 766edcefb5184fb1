/*
 * Static wrappers around platform audio, notification and permission calls; each takes its
 * receiver as a parameter and adds no checks. Callers chain them: newAudioTrackBuilder feeds
 * setStreamingTransferMode, and newPlaybackParams feeds setAudioFallbackMode. writeAudioBuffer and
 * setPreferredAudioDevice then act on a built AudioTrack. No state is held, so the calls may come
 * in any order.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.PlaybackParams;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.nio.ByteBuffer;

public abstract class AudioAndPermissionCompat {
    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so callers compare
     * against those constants rather than testing a boolean.
     */
    public static int checkReadPhoneStatePermission(Context context) {
        return context.checkSelfPermission("android.permission.READ_PHONE_STATE");
    }

    public static AudioTrack.Builder setStreamingTransferMode(AudioTrack.Builder builder) {
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static PlaybackParams newPlaybackParams() {
        return new PlaybackParams();
    }

    /**
     * FAIL mode makes playback report an error instead of muting or carrying on when the requested
     * speed or pitch cannot be played.
     */
    public static PlaybackParams setAudioFallbackMode(PlaybackParams params) {
        return params.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
    }

    /**
     * The service is looked up by class rather than by a name string, and it comes back typed as
     * Object, so callers must cast it to NotificationManager.
     */
    public static Object getNotificationManager(FirebaseMessagingService firebaseMessagingService) {
        return firebaseMessagingService.getSystemService(NotificationManager.class);
    }

    public static int checkBluetoothConnectPermission(Context context) {
        return context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT");
    }

    public static int writeAudioBuffer(AudioTrack track, ByteBuffer byteBuffer, int size, long timestamp) {
        // Non-blocking, so fewer than size bytes may be written. The return value gives the count
        // written, or a negative error code.
        return track.write(byteBuffer, size, AudioTrack.WRITE_NON_BLOCKING, timestamp);
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    /**
     * The device is only a preference, and the boolean that setPreferredDevice returns is dropped
     * here.
     */
    public static void setPreferredAudioDevice(AudioTrack audioTrack, AudioDeviceInfo deviceInfo) {
        audioTrack.setPreferredDevice(deviceInfo);
    }

}
