/*
 * Receives raw bytes from a device and feeds them to the manager's packet reassembler. Each
 * complete frame is posted to the shared event bus, all while holding the manager's lock.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.device.CommonDeviceManager;
import com.velnovel.singular.mobile.sdk.device.IOnDataAvailableListener;


public class DataAvailableListener implements IOnDataAvailableListener {
    public final DeviceSessionHolder holder;

    public DataAvailableListener(DeviceSessionHolder deviceSessionHolder) {
        this.holder = deviceSessionHolder;
    }

    @Override
    public final void onDataAvailable(byte[] data) {
        CommonDeviceManager commonDeviceManager = this.holder.manager;
        synchronized (commonDeviceManager) {
            PacketReassembler packetReassembler = commonDeviceManager.connectionHandler;
            if (packetReassembler != null) {
                // After the first feed, an empty array is fed again and again to drain frames
                // already buffered, until feed returns null. Each frame is tagged with the
                // reassembler's matchedId.
                for (byte[] frame = packetReassembler.feed(data); frame != null; frame = commonDeviceManager.connectionHandler.feed(new byte[0])) {
                    DeviceEventBus.getInstance().dispatch(commonDeviceManager.connectionHandler.matchedId, frame);
                }
            }
        }
    }
}
