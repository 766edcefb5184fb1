/*
 * Service connection that wires a bound BluetoothLeService into the DeviceManager and later tears
 * it down. On connect it stores the service and makes sure the Bluetooth manager and adapter are
 * set. It then starts a connection to the manager's stored address, registers the GATT broadcast
 * receiver and adds a DataAvailableListener. On disconnect it reverses these steps: it disconnects
 * GATT, unregisters the receiver, clears the listeners and drops the service reference.
 */
package unnamed;

import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.velnovel.singular.mobile.sdk.device.BluetoothLeService;

public class DeviceSessionHolder implements ServiceConnection {

    public final DeviceManager manager;

    public DeviceSessionHolder(DeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        BluetoothLeService service = ((BluetoothLeService.LocalBinder) iBinder).getService();
        this.manager.leService = service;
        // Obtain the Bluetooth manager if needed, then its adapter
        if (service.bluetoothManager != null || (service.bluetoothManager = (BluetoothManager) service.getSystemService(Context.BLUETOOTH_SERVICE)) != null) {
            service.bluetoothAdapter = service.bluetoothManager.getAdapter();
        }
        // connectedAddress is the address BluetoothGattReceiver stores when it first sees a
        // connected device.
        this.manager.leService.connect(this.manager.connectedAddress);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.velnovel.tensortip.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.velnovel.tensortip.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.velnovel.tensortip.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.velnovel.tensortip.ACTION_DATA_AVAILABLE");
        // The same receiver instance is unregistered in onServiceDisconnected. unregisterReceiver
        // throws IllegalArgumentException for a receiver that is not registered.
        this.manager.context.registerReceiver(this.manager.responseReceiver, intentFilter);
        BluetoothLeService leService = this.manager.leService;
        DataAvailableListener listener = new DataAvailableListener(this);
        // Adding under the list's own monitor keeps this insert from interleaving with other code
        // that locks the same list.
        synchronized (leService.connectionListeners) {
            leService.connectionListeners.add(listener);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // GATT is disconnected only when both adapter and gatt are set. An exception from
        // disconnect is printed, and the rest of the teardown still runs.
        if (this.manager.leService.bluetoothAdapter != null && this.manager.leService.bluetoothGatt != null) {
            try {
                this.manager.leService.bluetoothGatt.disconnect();
                this.manager.leService.deviceAddress = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.manager.context.unregisterReceiver(this.manager.responseReceiver);
        if (this.manager.leService.connectionListeners != null) {
            this.manager.leService.connectionListeners.clear();
        }
        // The reference is cleared last so the steps above can still reach the service.
        this.manager.leService = null;
    }
}
