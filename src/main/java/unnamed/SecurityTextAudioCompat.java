/*
 * Static wrappers for a keystore key builder, a text-layout direction setter and an audio device
 * query.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.security.keystore.KeyGenParameterSpec;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public abstract class SecurityTextAudioCompat {
    public static KeyGenParameterSpec.Builder createKeyBuilder(String alias) {
        // 3 is KeyProperties.PURPOSE_ENCRYPT | PURPOSE_DECRYPT (1 | 2), so keys built from this
        // spec can both encrypt and decrypt.
        return new KeyGenParameterSpec.Builder(alias, 3);
    }

    public static void setTextDirectionHeuristic(StaticLayout.Builder builder, TextDirectionHeuristic direction) {
        builder.setTextDirection(direction);
    }

    public static AudioDeviceInfo[] getAudioDevices(AudioManager audioManager) {
        // 2 is AudioManager.GET_DEVICES_OUTPUTS, so only output devices are listed.
        return audioManager.getDevices(2);
    }
}
