package com.velnovel.singular.mobile.sdk.device;

/**
 * Registered through addConnectionListener, which ignores duplicates by equals.
 */
public interface IOnUpdateDeviceConnectionListener {
	/**
	 * device pairing
	 * 
	 * @param code
	 *            pairing result code
	 */
	public void onUpdateDevicePairing(int code);

	/**
	 * device status
	 * 
	 * @param code
	 *            connection status code
	 */
	public void onUpdateDeviceStatus(int code);
}
