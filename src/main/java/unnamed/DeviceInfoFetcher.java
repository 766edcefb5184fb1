/*
 * Turns queued device requests into blocking calls. Each method wraps a request and a fresh result
 * holder in a QueuedCommand, enqueues it on the MessageManager singleton, then sleeps in 10 ms
 * steps until another thread sets the holder's flag.
 */
package unnamed;

import android.util.Pair;

import com.velnovel.singular.mobile.sdk.device.DeviceInfo;

public class DeviceInfoFetcher {
    public static DeviceInfo requestDeviceInfo(int infoType) {
        EventCapture eventCapture = new EventCapture();
        eventCapture.value = null;
        eventCapture.valueSet = false;
        QueuedCommand command;
        // Type 30 goes out with command code 4126, and every other type goes out with 4097.
        if (infoType == 30) {
            command = new QueuedCommand(new GetDeviceInfoRequest(infoType), eventCapture, 4126);
        } else {
            command = new QueuedCommand(new GetDeviceInfoRequest(infoType), eventCapture, 4097);
        }
        MessageManager.getInstance().enqueue(command);
        // Poll until the callback has delivered a result
        while (!eventCapture.valueSet) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                // The interrupt is only printed and the loop keeps polling; the caught exception
                // has already cleared the thread's interrupted status.
                e.printStackTrace();
            }
        }
        DeviceInfoResponse value = eventCapture.value;
        if (value == null) {
            return null;
        }
        return new DeviceInfo(value);
    }

    public static String requestStringForPair(Pair pair) {
        PairingRequest pairingRequest = new PairingRequest();
        // pair must hold Integer values; other types throw ClassCastException, and a null throws
        // NullPointerException on unboxing.
        pairingRequest.pairingKey = (Integer) pair.first;
        pairingRequest.pairingCode = (Integer) pair.second;
        FormattedValueListener stringCapture = new FormattedValueListener();
        stringCapture.formattedValue = null;
        stringCapture.received = false;
        QueuedCommand command = new QueuedCommand(pairingRequest, stringCapture, 4099);
        MessageManager.getInstance().enqueue(command);
        while (!stringCapture.received) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return stringCapture.formattedValue;
    }
}
