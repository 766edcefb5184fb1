/*
 * Static one-line wrappers over platform calls for configuration color mode, camera output
 * configuration, audio focus, autofill and bitmap creation. They hold no state and add no checks.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.util.Size;

import android.view.View;

public abstract class NativeApiCompat {
    public static void setColorMode(Configuration configuration, int val) {
        configuration.colorMode = val;
    }

    public static OutputConfiguration createOutputConfiguration(Size surfaceSize, Class<?> klass) {
        // Builds an output configuration from a size and a consumer class, so it can be set up
        // before the surface itself exists.
        return new OutputConfiguration(surfaceSize, klass);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    /**
     * Starts a builder pre-filled from an existing request, so one setting can be changed while
     * the others carry over.
     */
    public static AudioFocusRequest.Builder copyAudioFocusRequestBuilder(AudioFocusRequest afr) {
        return new AudioFocusRequest.Builder(afr);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        // Pass the same request object that was used to gain focus; the int result of
        // abandonAudioFocusRequest is dropped.
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void doNothing() {
    }

    public static void setImportantForAutofillYes(View androidComposeView) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, which marks the view as relevant to autofill.
        androidComposeView.setImportantForAutofill(1);
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        // No DisplayMetrics is supplied, so the bitmap's density does not come from a display.
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }
}
