package com.velnovel.singular.mobile.sdk.device;

import java.util.HashMap;

/**
 * Calls arrive while the manager's monitor is held. Exceptions thrown by listeners are caught and
 * printed.
 */
public interface IOnDeviceMessagesListener {
	/**
	 * When the device receives message callback
	 * 
	 * @param notificationOrResponse
	 *            SDK defines device messages (String)
	 * @param code
	 *            Result code
	 * @param object
	 *            the object of result
	 */
	public void onDeviceMessageArrived(final String notificationOrResponse,
			final Integer code, final HashMap object);
}
