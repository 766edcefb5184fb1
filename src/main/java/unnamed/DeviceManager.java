/*
 * Lazily created singleton device manager that subscribes listeners on DeviceEventBus for codes
 * 8205, 8204 and 8193 when it is first created. Messages for code 8193 are cast to
 * MeasurementResultsPacket and delivered to each ResultCallback in the inherited pendingOperations
 * list.
 */
package unnamed;

import android.content.Context;

import com.velnovel.singular.mobile.sdk.device.CommonDeviceManager;

import java.util.ArrayList;
import java.util.Vector;

public class DeviceManager extends CommonDeviceManager {
    public static DeviceManager instance;

    public DeviceManager(Context context) {
        super(context);
    }

    public static DeviceManager getInstance(Context context) {
        // Only the first call creates and registers a manager; later calls return the stored
        // instance and ignore their context.
        if (instance == null) {
            DeviceManager deviceManager = new DeviceManager(context);
            new ArrayList<>();
            DeviceEventBus.getInstance().register(8205, deviceManager.new GenericNotificationCallback(deviceManager));
            DeviceEventBus.getInstance().register(8204, deviceManager.new GenericNotificationCallback(deviceManager));
            DeviceEventBus.getInstance().register(8193, deviceManager.new DeviceResponseListener());
            // The field is assigned after all three registrations, so the stored manager already
            // has its listeners subscribed.
            instance = deviceManager;
        }
        return instance;
    }

    public class DeviceResponseListener implements ResponseCallback {
        @Override
        public final void onResponse(int i, BaseMessage baseMessage) {
            // Any other message type arriving for this code throws ClassCastException here.
            MeasurementResultsPacket measurementResultsPacket = (MeasurementResultsPacket) baseMessage;
            CommonDeviceManager deviceManager = DeviceManager.this;
            // Runs under the manager's monitor. Each callback's exception is caught and printed,
            // so one failing callback does not stop the others from receiving the packet.
            synchronized (deviceManager) {
                for (ResultCallback callback : (ArrayList<ResultCallback>) deviceManager.pendingOperations) {
                    try {
                        callback.onResult(measurementResultsPacket);
                    } catch (Exception e) {
                        e.toString();
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
