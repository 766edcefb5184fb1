/*
 * Queues commands and sends them to a BLE device through one background Handler thread. enqueue
 * appends a QueuedCommand and posts queueRunnable, while sendRequest arms timeoutRunnable and
 * hands the encoded bytes to the BluetoothLeService write queue. onResponse accepts only a
 * response whose code equals currentRequest.code, cancels the timeout, forwards the secondary
 * value to the request's callback and calls processNext. processNext unregisters this manager from
 * the DeviceEventBus for that code, drops the queue head, clears currentRequest and reposts the
 * runner while entries remain.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.velnovel.singular.mobile.sdk.device.BluetoothLeService;
import com.velnovel.singular.mobile.sdk.device.CommonDeviceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

public class MessageManager implements ResponseCallback {
    public static MessageManager queueInstance;
    public QueuedCommand currentRequest;
    public Handler handler;
    public CommandQueueRunner queueRunnable;
    public ResponseDispatchRunnable timeoutRunnable;
    public ConcurrentLinkedQueue<QueuedCommand> pendingQueue;
    public int inFlightCount;

    /**
     * The first call creates the manager and starts MessageManagerThread; later calls return that
     * same instance, so callers share one queue and one handler.
     */
    public static MessageManager getInstance() {
        if (queueInstance == null) {
            MessageManager manager = new MessageManager();
            manager.currentRequest = null;
            manager.queueRunnable = new CommandQueueRunner(manager);
            manager.timeoutRunnable = new ResponseDispatchRunnable(manager);
            manager.pendingQueue = new ConcurrentLinkedQueue<>();
            manager.currentRequest = null;
            HandlerThread handlerThread = new HandlerThread("MessageManagerThread");
            handlerThread.start();
            manager.handler = new Handler(handlerThread.getLooper());
            queueInstance = manager;
        }
        return queueInstance;
    }

    public static void sendRequest(MessageManager manager, BaseCommand command) {
        manager.inFlightCount++;
        // The timeout is posted before the write, so it is armed even when no bytes go out;
        // onResponse removes it when a matching response arrives.
        manager.handler.postDelayed(manager.timeoutRunnable, command.getTimeout());
        CommonDeviceManager deviceMgr = DeviceManager.getInstance(null);
        command.getName();
        byte[] bytes = command.encode();
        BluetoothLeService service = deviceMgr.leService;
        // With no leService the encoded bytes go nowhere, though inFlightCount and the timeout are
        // already set.
        if (service != null) {
            service.writeQueue.add(bytes);
            service.processWriteQueue();
        }
    }

    @Override
    public final void onResponse(int i, BaseMessage message) {
        BaseResponseMessage response = (BaseResponseMessage) message;
        response.getClass();
        response.secondaryValue.getValue();

        // With no request waiting, or with a response for another code (current 0x11, response
        // 4125), the response is ignored and the timeout stays armed.
        if (this.currentRequest == null) {
            return;
        }

        if (this.currentRequest.code != response.getCode()) {
            return;
        }

        handler.removeCallbacks(timeoutRunnable);
        // For code 0xAAAA the callback is skipped, but the queue still advances.
        if (this.currentRequest.code != 0xAAAA) {
            int resultValue = response.secondaryValue.getValue();
            ResponseCallback callback = this.currentRequest.callback;
            if (callback != null) {
                callback.onResponse(resultValue, response);
            }
        }
        processNext();
    }

    public final void enqueue(QueuedCommand command) {
        command.command.getName();
        pendingQueue.add(command);
        this.handler.post(queueRunnable);
    }

    public final void processNext() {
        this.currentRequest.command.getName();
        this.pendingQueue.size();

        DeviceEventBus eventBus = DeviceEventBus.getInstance();
        int code = this.currentRequest.code;
        HashMap<Integer, ArrayList<ResponseCallback>> waiters = eventBus.listeners;
        // The removal happens under the event bus lock, and an emptied list loses its key: for
        // code 0x11 a list [this, other] becomes [other], while [this] removes the entry.
        if (waiters.containsKey(code)) {
            ReentrantLock lock = eventBus.lock;
            lock.lock();
            ArrayList<ResponseCallback> waiterList = waiters.get(code);
            if (waiterList != null && waiterList.contains(this)) {
                waiterList.remove(this);
                if (waiterList.size() > 0) {
                    waiters.put(code, waiterList);
                } else {
                    waiters.remove(code);
                }
                lock.unlock();
            } else {
                lock.unlock();
            }
        }

        // remove() takes the head and throws NoSuchElementException if the queue is empty.
        this.pendingQueue.remove();
        this.currentRequest = null;

        if (this.pendingQueue.size() > 0) {
            this.handler.post(this.queueRunnable);
        }
    }
}
