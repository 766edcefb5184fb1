/*
 * Static helpers that build notification channels, look up one channel by id, and pass window
 * calls through to the video call activity: dismissing the keyguard and entering
 * picture-in-picture. Each method makes a single platform call with its arguments. None of them
 * holds state or checks the API level.
 */
package unnamed;

import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;

import com.talrilor.kivihealth.ui.jhh.lorlania.LorlaNiaVideoCallActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class ActivityWindowHelper {
    /**
     * The id and display name are fixed, at high importance. Building a channel does not register
     * it; it takes effect only once passed to NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel createVideoCallChannel() {
        return new NotificationChannel("com.talrilor.kividoctors.JioHealthHubVideoCall", "JioHealthHubVideoCall", NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Uses the same id that getAvailabilityChannel looks up, so once registered, this is the
     * channel that lookup returns. Only the visible name comes from the caller.
     */
    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createVideoConsultationChannel() {
        return new NotificationChannel("com.talrilor.kividoctors.VideoConsultation", "VideoConsultation", NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Shares its id with createLorlaNiaChannelNamed, so the two differ only in display name.
     */
    public static NotificationChannel createLorlaNiaChannel() {
        return new NotificationChannel("LorlaNiaSDK notification channel", "LorlaNia Alert", NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Returns null when no channel with this id has been registered.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createLorlaNiaChannelNamed(String name) {
        return new NotificationChannel("LorlaNiaSDK notification channel", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static PictureInPictureParams.Builder createPictureInPictureBuilder() {
        return new PictureInPictureParams.Builder();
    }

    /**
     * With a null callback, the caller gets no report of whether the dismissal succeeded or was
     * cancelled.
     */
    public static void dismissKeyguard(KeyguardManager keyguardManager, LorlaNiaVideoCallActivity activity) {
        keyguardManager.requestDismissKeyguard(activity, null);
    }

    /**
     * The params can come from createPictureInPictureBuilder().build().
     */
    public static void enterPictureInPicture(LorlaNiaVideoCallActivity activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }

    /**
     * Files.createSymbolicLink throws FileAlreadyExistsException if symlink already exists, and
     * UnsupportedOperationException where links are not supported.
     */
    public static void createSymbolicLink(Path symlink, Path targetPath, FileAttribute[] attributes) throws IOException {
        Files.createSymbolicLink(symlink, targetPath, attributes);
    }
}
