package com.velnovel.singular.mobile.sdk.device;

/**
 * Receives DeviceStatus objects whose fields are raw device codes.
 */
public interface IOnUpdateDeviceStatusListener {
	/**
	 * Called when the device status changes.
	 * 
	 * @param deviceStatus
	 *            the new device status
	 */
	public void onDeviceStatusChanged(DeviceStatus deviceStatus);
}
