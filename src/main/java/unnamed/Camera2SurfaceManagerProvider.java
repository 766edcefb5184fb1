/*
 * Lets CameraX obtain the Camera2 surface manager through the provider interface. A camera access
 * failure during construction becomes the InitializationException that the interface declares.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

/**
 * Default implementation of a {@link CameraDeviceSurfaceManager} provider for Camera2.
 */
public final class Camera2SurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {

    @Override
    public Camera2DeviceSurfaceManager newInstance(
            Context context, Object threadConfig,
            Set<String> availableCameraIds) throws InitializationException {

        try {
            return new Camera2DeviceSurfaceManager(context, threadConfig, availableCameraIds);
        } catch (CameraUnavailableException e) {
            // Wrapping keeps the original failure available through getCause while matching the
            // checked exception in the method signature.
            throw new InitializationException(e);
        }
    }
}
