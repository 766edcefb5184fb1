/*
 * Both methods ignore their arguments and return false, reporting the volume or mute change as not
 * applied.
 */
package unnamed;

import org.webrtc.audio.AudioDeviceModule;

public abstract class AudioDeviceModuleStubs {
    public static boolean trySetVolume(AudioDeviceModule module, float volume) {
        return false;
    }
    public static boolean trySetMuted(AudioDeviceModule module, boolean mute) {
        return false;
    }
}
