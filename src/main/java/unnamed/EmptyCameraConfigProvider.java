/*
 * CameraX config provider that returns null for every camera and context, ignoring both arguments.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigProvider;

public final class EmptyCameraConfigProvider implements CameraConfigProvider {
    @Override // androidx.camera.core.impl.CameraConfigProvider
    public final CameraConfig getConfig(CameraInfo cameraInfo, Context context) {
        return null;
    }
}
