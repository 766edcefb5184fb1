/*
 * Consumer with two roles chosen by type, each holding its two objects as Object. Type 0 ignores
 * its argument and releases the stored Surface, then the stored SurfaceTexture. Any other type
 * casts the argument to a SurfaceOutput event and closes the stored output. If the processor's w
 * map held a Surface for that output, it then runs the processor's renderer methods d, c and q
 * with that Surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.OpenGlRenderer;
import androidx.core.util.Consumer;

public final class SurfaceReleaseConsumer2 implements Consumer {

    public final int type;
    public final Object primary;
    public final Object secondary;

    public SurfaceReleaseConsumer2(int i, Object obj, Object obj2) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            // The argument is ignored. The Surface in primary is released before the
            // SurfaceTexture in secondary.
            case 0:
                ((Surface) this.primary).release();
                ((SurfaceTexture) this.secondary).release();
                return;
            default:
                SurfaceOutput.Event event = (SurfaceOutput.Event) obj;
                DefaultSurfaceProcessor defaultSurfaceProcessor = (DefaultSurfaceProcessor) this.primary;
                // getClass() serves only as a null check on the processor.
                defaultSurfaceProcessor.getClass();
                SurfaceOutput surfaceOutput = (SurfaceOutput) this.secondary;
                // The output is closed before its Surface is looked up, so it is closed even when
                // the map has no entry for it.
                surfaceOutput.close();
                // remove both returns and drops the mapping, so a second event for the same output
                // finds null and skips the renderer calls.
                Surface surface = (Surface) defaultSurfaceProcessor.w.remove(surfaceOutput);
                if (surface != null) {
                    OpenGlRenderer openGlRenderer = defaultSurfaceProcessor.p;
                    openGlRenderer.d(true);
                    openGlRenderer.c();
                    openGlRenderer.q(surface, true);
                    return;
                }
                return;
        }
    }
}
