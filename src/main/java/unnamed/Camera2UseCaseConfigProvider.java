/*
 * Supplies CameraX with a Camera2 use-case config factory built from the given context, creating a
 * new factory on every newInstance call.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2UseCaseConfigFactory;
import androidx.camera.core.impl.UseCaseConfigFactory;

/** Default implementation of a {@link UseCaseConfigFactory} provider for Camera2. */
public final class Camera2UseCaseConfigProvider implements UseCaseConfigFactory.Provider {
    @Override
    public Camera2UseCaseConfigFactory newInstance(Context context) {
        return new Camera2UseCaseConfigFactory(context);
    }
}
