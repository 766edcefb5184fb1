package com.velnovel.singular.mobile.sdk.device;

import android.bluetooth.BluetoothDevice;

/**
 * Called only while the manager is scanning, with the raw scan record bytes.
 */
public interface IOnLeScanListener {
	/**
	 * Called for each scan result while scanning.
	 */
	public void onLeScan(BluetoothDevice device, byte[] broadCastDatas);
}
