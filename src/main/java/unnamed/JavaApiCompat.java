/*
 * Collects one-line static wrappers around Android 8.0 (API 26) and java.nio.file APIs:
 * notification channels at importance 3 (IMPORTANCE_DEFAULT), Typeface.Builder constructors, Path
 * building, Paint and StaticLayout setters, and three empty methods.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.StaticLayout;

import java.io.File;
import java.io.FileDescriptor;
import java.nio.file.FileSystemLoopException;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class JavaApiCompat {
    public static Path buildParentPath(String[] strArr) {
        // Joins the parts under a leading "..": {"a", "b"} becomes ../a/b, and an empty array
        // gives just "..".
        return Paths.get("..", strArr);
    }

    public static void noOp() {
    }

    public static NotificationChannel createShareChannel() {
        return new NotificationChannel("share", "Share notification channel", 3);
    }

    public static void skip() {
    }

    public static NotificationChannel createChatChannel() {
        // Uses the same channel ID as createAllNotificationsChannel; the two differ only in the
        // user-visible name.
        return new NotificationChannel("com.talrilor.kividoctors.Notification", "Chat", 3);
    }

    public static Typeface.Builder fromAsset(AssetManager assetManager, String str) {
        return new Typeface.Builder(assetManager, str);
    }

    public static Typeface.Builder fromFile(File file) {
        return new Typeface.Builder(file);
    }

    public static Typeface.Builder fromDescriptor(FileDescriptor fileDescriptor) {
        return new Typeface.Builder(fileDescriptor);
    }

    public static FileSystemLoopException newLoopException(String str) {
        return new FileSystemLoopException(str);
    }

    public static Path buildPath(String[] strArr) {
        // An empty first element adds nothing, so {"a", "b"} becomes a/b, and an empty array gives
        // the empty path.
        return Paths.get("", strArr);
    }

    public static void ignore() {
    }

    public static void setFontVariation(Paint paint, String str) {
        paint.setFontVariationSettings(str);
    }

    public static void setJustification(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }

    public static NotificationChannel createAllNotificationsChannel() {
        return new NotificationChannel("com.talrilor.kividoctors.Notification", "All Notifications", 3);
    }
}
