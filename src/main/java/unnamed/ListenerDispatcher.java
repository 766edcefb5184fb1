/*
 * Runs execute on every task in the connection's pendingQueue in queue order and leaves the tasks
 * queued; a task must not add or remove entries while the loop runs.
 */
package unnamed;

import java.util.Vector;

public class ListenerDispatcher implements Runnable {
    public final DeviceManager connection;

    public ListenerDispatcher(DeviceManager connection, byte[] bytes) {
        this.connection = connection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        for (PendingTask task : (Vector<PendingTask>) connection.pendingQueue) {
            task.execute();
        }
    }
}
