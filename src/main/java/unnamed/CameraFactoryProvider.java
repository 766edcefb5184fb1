/*
 * Gives CameraX its camera factory: each call to a() builds a new Camera2CameraFactory from the
 * context, thread config and camera selector it is given.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

public final class CameraFactoryProvider implements CameraFactory.Provider {
    @Override // androidx.camera.core.impl.CameraFactory.Provider
    public final Camera2CameraFactory a(Context context, CameraThreadConfig cameraThreadConfig, CameraSelector cameraSelector)
            throws InitializationException {
        // A new factory is built on every call, and any InitializationException goes straight to
        // the caller.
        return new Camera2CameraFactory(context, cameraThreadConfig, cameraSelector);
    }
}
