/*
 * Static platform wrappers: a theme-less color lookup, master-key spec builders, a StaticLayout
 * builder, LayerDrawable layer settings, a media URI setter, a StrictMode option and
 * notification-permission rationale checks.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.StrictMode;
import android.security.keystore.KeyGenParameterSpec;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.login.LoginNavActivity;

import dashboard.MainActivity;

public abstract class MiscApiHelper {
    public static int getExoEditModeBackground(Resources resources) {
        // Passing null as the theme resolves the color without any theme attributes.
        return resources.getColor(R.color.exo_edit_mode_background_color, null);
    }

    public static KeyGenParameterSpec.Builder newMasterKeySpecBuilder() {
        // The alias "_androidx_security_master_key_" and purpose flags 3 are fixed, so every
        // caller gets a spec for the same keystore entry.
        return new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3);
    }

    public static KeyGenParameterSpec.Builder applyKeySize256(KeyGenParameterSpec.Builder builder) {
        return builder.setKeySize(256);
    }

    public static StaticLayout.Builder obtainUnboundedStaticLayoutBuilder(Spanned spanned, int i, TextPaint textPaint) {
        // Lays out characters 0 to i of the text with Integer.MAX_VALUE as the width, so the width
        // never forces a line to wrap.
        return StaticLayout.Builder.obtain(spanned, 0, i, textPaint, Integer.MAX_VALUE);
    }

    public static void applyLayerGravity(LayerDrawable layerDrawable) {
        // Both layer methods act on index 1, the second layer, so the drawable needs at least two
        // layers.
        layerDrawable.setLayerGravity(1, 17);
    }

    public static void applyLayerSize(LayerDrawable layerDrawable, int i, int i2) {
        layerDrawable.setLayerSize(1, i, i2);
    }

    public static void applyMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static void checkKeySpec(Object obj) {
        KeyGenParameterSpec keyGenParameterSpec = (KeyGenParameterSpec) obj;
    }

    public static boolean shouldShowLoginNotificationRationale(LoginNavActivity loginNavActivity) {
        // Both rationale checks ask the platform whether to explain the POST_NOTIFICATIONS request
        // before asking for it again.
        return loginNavActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
    }

    public static boolean shouldShowMainNotificationRationale(MainActivity mainActivity) {
        return mainActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
    }
}
