/*
 * Runnable acting on one SurfaceEdge by kind: kind 1 calls the edge's d, kinds other than 0 and 1
 * call e unless the edge's o is set, and kind 0 calls neither itself but queues a kind 2 task on
 * CameraXExecutors.d().
 */
package unnamed;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.processing.SurfaceEdge;

public final class SurfaceEdgeTask
implements Runnable {
    public final int kind;
    public final SurfaceEdge edge;

    public SurfaceEdgeTask(SurfaceEdge surfaceEdge, int kind) {
        this.kind = kind;
        this.edge = surfaceEdge;
    }

    @Override
    public final void run() {
        SurfaceEdge surfaceEdge;
        switch (this.kind) {
            default: {
                surfaceEdge = this.edge;
                if (surfaceEdge.o) break;
                surfaceEdge.e();
                break;
            }
            case 1: {
                this.edge.d();
                break;
            }
            case 0: {
                surfaceEdge = this.edge;
                surfaceEdge.getClass();
                CameraXExecutors.d().execute(new SurfaceEdgeTask(surfaceEdge, 2));
            }
        }
    }
}
