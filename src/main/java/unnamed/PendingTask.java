package unnamed;

/**
 * Work queued on a device manager until the device's firmware data has arrived.
 */
public interface PendingTask {
    void execute();
}
