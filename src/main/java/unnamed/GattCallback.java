/*
 * Bridges Bluetooth GATT events to the owning BluetoothLeService. Connection changes, service
 * discovery, and characteristic reads or notifications become broadcast intents, and received
 * characteristic bytes also go to each registered data listener. It shares the service's writeBusy
 * flag, clearing it on connect, on disconnect and after each write callback. Each completed write
 * then calls processWriteQueue so the service can move on to its next queued write.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;

import com.velnovel.singular.mobile.sdk.device.BluetoothLeService;
import com.velnovel.singular.mobile.sdk.device.IOnDataAvailableListener;

import java.util.ArrayList;

public class GattCallback extends BluetoothGattCallback {
    public final BluetoothLeService service;

    public GattCallback(BluetoothLeService service) {
        this.service = service;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

        // Other states, such as connecting or disconnecting, produce no broadcast.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            service.sendBroadcast(new Intent("com.velnovel.tensortip.ACTION_GATT_CONNECTED"));
            service.writeBusy = false;
            // Attempts to discover services after successful connection.
            service.bluetoothGatt.discoverServices();

        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            service.sendBroadcast(new Intent("com.velnovel.tensortip.ACTION_GATT_DISCONNECTED"));
            service.writeBusy = false;
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // A failed discovery sends no broadcast, so receivers waiting for discovery are not told
        // of the failure.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            service.sendBroadcast(new Intent("com.velnovel.tensortip.ACTION_GATT_SERVICES_DISCOVERED"));
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt,
                                        BluetoothGattCharacteristic characteristic) {
        // Notifications are broadcast without any status check, unlike the reads below.
        BluetoothLeService.broadcastUpdate(service, "com.velnovel.tensortip.ACTION_LIGHT_STATUS_AVAILABLE", characteristic);
        byte[] value = characteristic.getValue();
        // connectionListeners is cast to an ArrayList of IOnDataAvailableListener. Each listener
        // receives the same array reference, so a listener that changes it alters what later
        // listeners see.
        for (IOnDataAvailableListener listener : (ArrayList<IOnDataAvailableListener>) service.connectionListeners) {
            listener.onDataAvailable(value);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt,
                                     BluetoothGattCharacteristic characteristic,
                                     int status) {
        // A failed read is dropped: no broadcast and no listener calls.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            BluetoothLeService.broadcastUpdate(service, "com.velnovel.tensortip.ACTION_DATA_AVAILABLE", characteristic);
            byte[] value = characteristic.getValue();
            for (IOnDataAvailableListener listener : (ArrayList<IOnDataAvailableListener>) service.connectionListeners) {
                listener.onDataAvailable(value);
            }
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Runs whatever the status, so a failed write also clears writeBusy and triggers
        // processWriteQueue.
        super.onCharacteristicWrite(gatt, characteristic, status);
        service.writeBusy = false;
        service.processWriteQueue();
    }
}
