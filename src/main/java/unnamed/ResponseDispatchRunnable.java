/*
 * Runnable for the command that is currently in flight on the queue. Once inFlightCount reaches
 * the command's maximum attempts, it creates a response message for the request code, reports it
 * to the callback with 65535 and moves the queue to the next command. Otherwise it sends the same
 * command again.
 */
package unnamed;

public class ResponseDispatchRunnable implements Runnable {
    public final MessageManager queue;

    public ResponseDispatchRunnable(MessageManager queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        MessageManager queue = this.queue;
        // currentRequest must be non-null when this runs, or this read throws
        // NullPointerException.
        BaseCommand command = queue.currentRequest.command;
        command.getName();

        // Give up and report once the command was sent often enough, else send it again
        if (queue.inFlightCount >= command.getMaxAttempts()) {
            DeviceEventBus eventBus = DeviceEventBus.getInstance();
            int requestId = queue.currentRequest.code;
            eventBus.getClass();
            BaseResponseMessage response = (BaseResponseMessage) DeviceEventBus.createMessage(requestId);

            ResponseCallback callback = queue.currentRequest.callback;
            // The callback is optional. The queue still advances when there is none.
            if (callback != null) {
                callback.onResponse(65535, response);
            }

            queue.processNext();
        } else {
            MessageManager.sendRequest(queue, command);
        }
    }
}
