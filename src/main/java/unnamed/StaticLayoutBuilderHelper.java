/*
 * Static one-call wrappers for building a StaticLayout step by step, plus a media-location
 * permission check and a NotificationManager lookup. A caller obtains a builder, applies the
 * setters it needs in any order, and then builds.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class StaticLayoutBuilderHelper {
    public static void applyMaxLines(StaticLayout.Builder builder, int i) {
        builder.setMaxLines(i);
    }

    public static void applyEllipsizedWidth(StaticLayout.Builder builder, int i) {
        builder.setEllipsizedWidth(i);
    }

    public static void applyBreakStrategy(StaticLayout.Builder builder, int i) {
        builder.setBreakStrategy(i);
    }

    public static int checkMediaLocationPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the given context.
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(int i, int i2, TextPaint textPaint, CharSequence charSequence) {
        // Here the end index comes before the width: (10, 200, paint, text) lays out characters 0
        // to 10 within 200 pixels.
        return StaticLayout.Builder.obtain(charSequence, 0, i, textPaint, i2);
    }

    public static Object getNotificationManager(Context context) {
        // The manager is returned as Object, so callers must cast it to NotificationManager.
        return context.getSystemService(NotificationManager.class);
    }

    public static void buildStaticLayout(StaticLayout.Builder builder) {
        builder.build();
    }

    public static void applyLineSpacing(StaticLayout.Builder builder, float f, float f2) {
        builder.setLineSpacing(f, f2);
    }

    public static void applyHyphenationFrequency(StaticLayout.Builder builder, int i) {
        builder.setHyphenationFrequency(i);
    }

    public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void applyEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static void applyIncludePad(StaticLayout.Builder builder, boolean z) {
        builder.setIncludePad(z);
    }

    public static void applyIndents(StaticLayout.Builder builder, int[] iArr, int[] iArr2) {
        // The two arrays give the left and right indents for each line.
        builder.setIndents(iArr, iArr2);
    }
}
