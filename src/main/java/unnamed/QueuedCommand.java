/*
 * Bundles a command, its response callback and an integer code into one object, set once in the
 * constructor and never changed.
 */
package unnamed;

public class QueuedCommand {
    public final ResponseCallback callback;
    public final BaseCommand command;

    public final int code;

    /**
     * The argument order (command, callback, code) differs from the field declaration order.
     */
    public QueuedCommand(BaseCommand baseCommand, ResponseCallback responseCallback, int i) {
        this.callback = responseCallback;
        this.command = baseCommand;
        this.code = i;
    }
}
