package unnamed;

public class CommandQueueRunner implements Runnable {
    public final MessageManager queue;

    public CommandQueueRunner(MessageManager queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        MessageManager queue = this.queue;
        // Starts a command only when one is queued and none is in flight.
        if (queue.pendingQueue.size() > 0 && queue.currentRequest == null) {
            queue.inFlightCount = 0;

            // Prendre la première commande dans la file
            queue.currentRequest = queue.pendingQueue.peek();
            queue.currentRequest.command.getName();

            // S'abonner au bus pour cette commande
            DeviceEventBus.getInstance().register(queue.currentRequest.code, MessageManager.getInstance());

            // Envoyer la commande
            MessageManager.sendRequest(queue, queue.currentRequest.command);
        }
    }
}
