package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Mode 0 runs the task inline on the calling thread. Any other value hands it to the executor
 * reached through ArchTaskExecutor.getInstance(), its disk-IO executor.
 */
public final class DirectOrDiskIoExecutor implements Executor {
    public final int mode;

    public DirectOrDiskIoExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            default:
                ArchTaskExecutor taskExecutor = ArchTaskExecutor.getInstance();
                taskExecutor.executeOnDiskIO(runnable);
                return;
        }
    }
}
