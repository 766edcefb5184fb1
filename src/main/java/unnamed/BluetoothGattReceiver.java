/*
 * Broadcast receiver that reacts to three GATT actions by updating the shared DeviceManager. On
 * connect it records the first connected GATT device and installs a fresh PacketReassembler with
 * its message-code table and 2048-byte buffer. It also resets the firmware and initialization
 * state. On disconnect it posts 1003 or 1002, depending on whether the link was marked connected
 * with Bluetooth enabled, and then clears the connection flag and cached data. On service
 * discovery it reads and subscribes to the notify characteristic on each service, then queues a
 * DeviceCheckTask on the shared thread pool.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velnovel.singular.mobile.sdk.common.utils.ThreadPool;
import com.velnovel.singular.mobile.sdk.constants.DeviceConstant;
import com.velnovel.singular.mobile.sdk.device.BluetoothLeService;
import com.velnovel.singular.mobile.sdk.device.CommonDeviceManager;

import java.util.List;

public class BluetoothGattReceiver extends BroadcastReceiver {

    /**
     * State that every broadcast mutates. The same instance is also handed to the DeviceCheckTask
     * this receiver queues.
     */
    public final DeviceManager manager;

    public BluetoothGattReceiver(DeviceManager manager) {
        this.manager = manager;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The literal is compared against the action, so a null action matches no branch and the
        // receiver does nothing.
        if ("com.velnovel.tensortip.ACTION_GATT_CONNECTED".equals(intent.getAction())) {
            this.manager.connected = true;
            List<BluetoothDevice> connectedDevices = ((BluetoothManager) this.manager.context.getSystemService(Context.BLUETOOTH_SERVICE)).getConnectedDevices(BluetoothGatt.GATT);
            // Only the first connected device is considered. It is added, and its address stored,
            // only if discoveredDevices does not already contain it. A null or empty list, or an
            // already known device, leaves connectedAddress as it was.
            if (connectedDevices != null && connectedDevices.size() > 0 && !this.manager.discoveredDevices.contains(connectedDevices.get(0))) {
                this.manager.discoveredDevices.add(connectedDevices.get(0));
                this.manager.connectedAddress = connectedDevices.get(0).getAddress();
            }
            // Each connect replaces the manager's handler, so bytes held by the previous
            // reassembler are no longer used. The local code-to-length pairs are placed ahead of
            // CommandTable.commands in one combined entries array.
            PacketReassembler reassembler = new PacketReassembler();
            // Packet length for each message code
            reassembler.entries = (IntPair[]) CommandTable.concatArrays(new IntPair[][]{
                    {new IntPair(8193, 964),
                    new IntPair(4097, 448),
                    new IntPair(4126, 448),
                    new IntPair(8195, 12),
                    new IntPair(4101, 44),
                    new IntPair(8194, 18),
                    new IntPair(4098, 22),
                    new IntPair(4099, 16),
                    new IntPair(4110, 14),
                    new IntPair(8212, 10),
                    new IntPair(8197, 42),
                    new IntPair(8196, 8),
                    new IntPair(4125, 14),
                    new IntPair(4119, 16),
                    new IntPair(4118, 16),
                    new IntPair(8211, 10),
                    new IntPair(8201, 12),
                    new IntPair(4109, 14),
                    new IntPair(4108, 16),
                    new IntPair(4111, 14),
                    new IntPair(4112, 14),
                    new IntPair(8200, 12),
                    new IntPair(8198, 10),
                    new IntPair(8199, 400),
                    new IntPair(4113, 14),
                    new IntPair(8203, 10),
                    new IntPair(8202, 10),
                    new IntPair(4114, 14),
                    new IntPair(4115, 14)},
                    CommandTable.commands});
            reassembler.buffer = new byte[2048];
            reassembler.bufferSize = 2048;
            this.manager.connectionHandler = reassembler;

            // Per-device fields are reset on each connect so values from an earlier device are not
            // reused. firmwareId goes back to 2457 and the support type to UNKNOWN.
            this.manager.firmwareId=2457;
            this.manager.supportType=DeviceConstant.deviceSupportType.UNKNOWN;
            this.manager.formattedCode=null;
            // These two fields are static on CommonDeviceManager, so clearing them affects every
            // manager, not just this one.
            CommonDeviceManager.firmwareVersion=null;
            CommonDeviceManager.cachedBytes=null;
            this.manager.initialized=false;

        } else if ("com.velnovel.tensortip.ACTION_GATT_DISCONNECTED".equals(intent.getAction())) {
            // 1003 is posted only when the link was marked connected and the adapter is still
            // enabled. Otherwise initialized is cleared and 1002 is posted, so a disconnect with
            // Bluetooth off, or before any connect, leaves the manager uninitialized.
            if (this.manager.connected && this.manager.bluetoothAdapter.isEnabled()) {
                CommonDeviceManager.postMessageCode(this.manager, 1003);
            } else {
                this.manager.initialized=false;
                CommonDeviceManager.postMessageCode(this.manager, 1002);
            }
            // The flag is cleared only after the check above, because that check depends on its
            // previous value.
            this.manager.connected = false;
            CommonDeviceManager.cachedBytes = null;
            CommonDeviceManager.firmwareVersion = null;
        } else if ("com.velnovel.tensortip.ACTION_GATT_SERVICES_DISCOVERED".equals(intent.getAction())) {
            BluetoothGatt gatt = this.manager.leService.bluetoothGatt;
            // A null gatt or a null service list skips both the subscription loop and the queued
            // check task.
            if((gatt == null ? null : gatt.getServices())!=null) {
                BluetoothGatt servicesGatt = this.manager.leService.bluetoothGatt;
                // Each service exposing NOTIFY_CHARACTERISTIC_UUID gets one read and has notifications
                // enabled. Each step runs only while both adapter and gatt are set.
                for (BluetoothGattService bluetoothGattService : servicesGatt == null ? null : servicesGatt.getServices()) {
                    // Services that lack the notify characteristic are passed over without a read
                    // or subscription.
                    BluetoothGattCharacteristic characteristic=bluetoothGattService.getCharacteristic(CommonDeviceManager.NOTIFY_CHARACTERISTIC_UUID);
                    if (characteristic!=null) {
                        BluetoothLeService readService = this.manager.leService;
                        if (readService.bluetoothAdapter != null && readService.bluetoothGatt != null) {
                            // The read is requested before notifications are enabled, and both
                            // calls use the same characteristic object.
                            readService.bluetoothGatt.readCharacteristic(characteristic);
                        }
                        BluetoothLeService notifyService = this.manager.leService;
                        if (notifyService.bluetoothAdapter != null && notifyService.bluetoothGatt != null) {
                            notifyService.bluetoothGatt.setCharacteristicNotification(characteristic, true);
                        }
                    }
                    BluetoothGattCharacteristic characteristicWrite = bluetoothGattService.getCharacteristic(CommonDeviceManager.WRITE_CHARACTERISTIC_UUID);
                }
                DeviceManager deviceManager =this.manager;
                // The task is created and queued while the manager's monitor is held, which orders
                // this step against other code that synchronizes on the same manager. The task
                // itself runs later on ThreadPool.EXECUTOR.
                synchronized (deviceManager) {
                    DeviceCheckTask checkTask = new DeviceCheckTask(deviceManager);
                    ThreadPool.EXECUTOR.execute(checkTask);
                }
            }
        }
    }
}
