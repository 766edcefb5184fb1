/*
 * Function applied to a CameraX instance: it stores the instance on the ProcessCameraProvider held
 * in that class's static field and returns that provider. This lets a future of CameraX be mapped
 * into a future of the provider.
 */
package unnamed;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.utils.ContextUtil;
import androidx.camera.lifecycle.ProcessCameraProvider;

public final class CameraProviderInitFunction implements Function {
    public final Context context;

    public CameraProviderInitFunction(Context context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object input) {
        // The cast throws ClassCastException if the input is not a CameraX.
        CameraX cameraX = (CameraX) input;
        ProcessCameraProvider processCameraProvider = ProcessCameraProvider.f;
        processCameraProvider.e = cameraX;
        ContextUtil.a(this.context);
        return processCameraProvider;
    }
}
