package unnamed;

/**
 * Pairs a command with the callback for its reply and an int key.
 */
public class QueuedCommand {
    public final ResponseCallback listener;
    public final BaseCommand owner;

    public final int key;

    public QueuedCommand(BaseCommand baseCommand, ResponseCallback responseCallback, int i) {
        this.listener = responseCallback;
        this.owner = baseCommand;
        this.key = i;
    }
}
