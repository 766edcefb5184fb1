/*
 * A bound Android service that owns one GATT connection: connect opens or reuses it with a single
 * callback object, processWriteQueue sends queued byte packets to one fixed write characteristic,
 * and broadcastUpdate turns a characteristic's bytes into an intent extra. Only one write goes out
 * at a time, because writeBusy is set before each write. Nothing in this class sets writeBusy back
 * to false, so the next packet waits until it is reset elsewhere. Unbinding closes the connection.
 */
package com.velnovel.singular.mobile.sdk.device;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.LinkedList;

import unnamed.GattCallback;

public class BluetoothLeService extends Service {

    /** 设置默认值  */
    public static final int DEFAULT_STATE = 0;
    /** 蓝牙适配器 */
    public BluetoothAdapter bluetoothAdapter;
    /** 蓝牙管理器 */
    public BluetoothManager bluetoothManager;
    /** 蓝牙连接地址 */
    public String deviceAddress;
    /** 蓝牙通讯链接 */
    public BluetoothGatt bluetoothGatt;
    /** 写入队列繁忙的标记 */
    public boolean writeBusy = false;
    /** 写入队列 */
    public final LinkedList writeQueue = new LinkedList<>();
    /** 连接监听数组 */
    public final ArrayList connectionListeners = new ArrayList<>();
    /** 回调监听 */
    public final GattCallback gattCallback = new GattCallback(this);
    /** 绑定 */
    public final LocalBinder binder = new LocalBinder();

    /** 把特征值的数据（文本和十六进制）广播出去 */
    public static void broadcastUpdate(BluetoothLeService service, String action,
                                       BluetoothGattCharacteristic characteristic) {
        Intent intent = new Intent(action);
        byte[] data = characteristic.getValue();
        // A null or empty value sends the intent with no extra.
        if (data != null && data.length > 0) {
            StringBuilder hex = new StringBuilder(data.length);
            for (byte b : data) {
                // Each byte becomes two uppercase hex digits and a space, so bytes 0x0A and 0xFF
                // give "0A FF "; the extra joins the bytes decoded with the platform default
                // charset, a newline and this hex text.
                hex.append(String.format("%02X ", b));
            }
            intent.putExtra("com.velnovel.tensortip.EXTRA_DATA", new String(data) + "\n" + hex.toString());
        }
        service.sendBroadcast(intent);
    }

    /** 连接蓝牙  */
    public final void connect(String address) {
        // A null adapter or null address makes the call do nothing.
        if (bluetoothAdapter != null && address != null) {
            if (bluetoothGatt != null) {
                // For the same address the existing link is asked to reconnect, and the method
                // stops if that reports success; otherwise, or for a new address, the old link is
                // closed before a fresh one is opened.
                if (deviceAddress != null && address.equals(deviceAddress)) {
                    try {
                        if (bluetoothGatt.connect()) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    bluetoothGatt.close();
                } else {

                    bluetoothGatt.close();
                }
            }
            // getRemoteDevice throws IllegalArgumentException for a malformed address, and this
            // method does not catch it.
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
            if (device == null) {
                return;
            }
            // autoConnect false asks for a direct connection; deviceAddress is updated only after
            // connectGatt returns.
            bluetoothGatt = device.connectGatt(this, false, gattCallback);
            deviceAddress = address;
        }
    }

    /** 写入队列中的下一包数据 */
    public final void processWriteQueue() {
        // Returns early while a write is in flight or the queue is empty.
        if (writeBusy) {
            return;
        }
        if (writeQueue.size() == 0) {
            return;
        }
        BluetoothGatt gatt = this.bluetoothGatt;
        if (gatt != null) {
            BluetoothGattService service = gatt.getService(CommonDeviceManager.BLE_SERVICE_UUID);
            // If the service or characteristic is missing, the packet stays queued and writeBusy
            // stays false.
            if (service != null) {
                BluetoothGattCharacteristic characteristic =
                        service.getCharacteristic(CommonDeviceManager.WRITE_CHARACTERISTIC_UUID);
                if (characteristic != null) {
                    // writeBusy is set before the packet is taken from the queue, so a call made
                    // before it is cleared sends nothing.
                    writeBusy = true;
                    characteristic.setValue((byte[]) writeQueue.poll());
                    this.bluetoothGatt.writeCharacteristic(characteristic);
                }
            }
        }
    }

    /**
     * gatt服务
     */
    public class LocalBinder extends Binder {
        /**
         * Hands in-process clients the service instance itself, so they can call connect and
         * processWriteQueue directly.
         */
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Every client receives the same binder instance.
        return binder;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        // The field is set to null only if close does not throw; super.onUnbind runs either way.
        BluetoothGatt gatt = this.bluetoothGatt;
        if (gatt != null) {
            try {
                gatt.close();
                this.bluetoothGatt = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onUnbind(intent);
    }

}
