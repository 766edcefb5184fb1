/*
 * Static helpers that each make one Android audio, camera2 or system-service call with a fixed
 * flag or constant and return the platform result unchanged. The class is abstract, holds no
 * state, and its methods can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.UserManager;

public abstract class AudioHardwareUtils {

    /**
     * Returns only devices reported as audio inputs; the array is empty, not null, when none are
     * connected.
     */
    public static AudioDeviceInfo[] getInputDevices(AudioManager audioManager) {
        return audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
    }

    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }

    /**
     * Yields PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app's own process.
     */
    public static int checkDeviceStatsPermission(Context context) {
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static InputConfiguration createInputConfiguration(int width, int height, int format) {
        return new InputConfiguration(width, height, format);
    }

    public static AudioRecord.Builder createAudioRecordBuilder() {
        return new AudioRecord.Builder();
    }


    /**
     * Sets AUDIO_SESSION_ID_GENERATE so the built track receives a newly generated session id;
     * returns the same builder for chaining.
     */
    public static AudioTrack.Builder clearAudioSessionId(AudioTrack.Builder audioTrackBuilder) {
        return audioTrackBuilder.setSessionId(AudioManager.AUDIO_SESSION_ID_GENERATE);
    }

    public static Object getUserManager(Context context) {
        return context.getSystemService(UserManager.class);
    }

    public static void doNothing() {
    }

    /**
     * Output formats that can be produced when the reprocessing input uses ImageFormat.PRIVATE.
     */
    public static int[] getValidOutputFormats(StreamConfigurationMap config) {
        return config.getValidOutputFormatsForInput(ImageFormat.PRIVATE);
    }

    /**
     * OR-ing the two flags returns inputs and outputs together in one array.
     */
    public static AudioDeviceInfo[] getAllDevices(AudioManager audioManager) {
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS | AudioManager.GET_DEVICES_INPUTS);
    }

}
