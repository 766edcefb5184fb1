/*
 * Holds five integer status values taken from a device status response or notification. The
 * manager compares medicalStatus between successive notifications to decide whether listeners hear
 * about a change.
 */
package com.velnovel.singular.mobile.sdk.device;

public class DeviceStatus {
	/**
	 * Medical Device Status
	 */
	public final int medicalStatus;
	/**
	 * Charge Level
	 */
	public final int chargeLevel;
	/**
	 * Charger Status
	 */
	public final int chargerStatus;
	/**
	 * Status of Charge
	 */
	public int statusOfCharge;
	/**
	 * General Status
	 */
	public final int generalStatus;

	/**
	 * Arguments are stored in order; callers pass the device values by position, so this order
	 * decides which value lands in which field.
	 */
	public DeviceStatus(int medicalStatus, int chargeLevel, int chargerStatus,
			int statusOfCharge, int generalStatus) {
		this.medicalStatus = medicalStatus;
		this.chargeLevel = chargeLevel;
		this.chargerStatus = chargerStatus;
		this.statusOfCharge = statusOfCharge;
		this.generalStatus = generalStatus;
	}

	@Override
	public final String toString() {
		StringBuilder deviceStatus = new StringBuilder()
				.append("DeviceStatus{Medical Status : ").append(medicalStatus)
				.append(", Charge Level : ").append(chargeLevel)
				.append(", Charger Status : ").append(chargerStatus)
				.append(", Status Of Charge : ").append(statusOfCharge)
				.append(", Genarl Status : ").append(generalStatus)
				.append("}");
		return deviceStatus.toString();
	}
}
