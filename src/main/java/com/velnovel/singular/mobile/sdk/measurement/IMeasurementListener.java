package com.velnovel.singular.mobile.sdk.measurement;

import com.velnovel.singular.mobile.sdk.device.DeviceStatus;

/**
 * Measurement events of MeasurementManager.
 */
public interface IMeasurementListener {

	/** The results of the finished measurement are ready. */
	void onMeasurementFinished();

	/** Another results packet arrived; count packets so far in this measurement. */
	void onMeasurementResultsAvailable(int count);

	void onDeviceStatusChanged(DeviceStatus deviceStatus);

	/** The measurement stopped without results, for the given reason (1 to 5). */
	void onMeasurementInterrupted(int reason);

	void onConnectionStatusChanged(int status);
}
