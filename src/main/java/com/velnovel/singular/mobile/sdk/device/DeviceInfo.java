package com.velnovel.singular.mobile.sdk.device;

import unnamed.DeviceInfoResponse;

/**
 * Identity fields copied from a device-info message. Strings are decoded with
 * DeviceInfoResponse.charsToString, and the ids are taken as given. The manager reads firmwareVersion and
 * firmwareId from here to decide flat support.
 */
public class DeviceInfo {
	/**
	 * Serial Number
	 */
	public final String serialNumber;

	/**
	 * Model Id
	 */
	public final int modelId;

	/**
	 * Model Display Name
	 */
	public final String modelDisplayName;

	/**
	 * Model Version
	 */
	public final String modelVersion;

	/**
	 * Firmware Id
	 */
	public final int firmwareId;

	/**
	 * Firmware Display Name
	 */
	public final String firmwareDisplayName;

	/**
	 * Firmware Version
	 */
	public final String firmwareVersion;

	/**
	 * Firmware Main Interface Guid
	 */
	public final String firmwareMainInterfaceGuid;

	/**
	 * Cfu Id
	 */
	public final int cfuId;

	/**
	 * Cfu Display Name
	 */
	public final String cfuDisplayName;

	/**
	 * Cfu Version
	 */
	public final String cfuVersion;

	/**
	 * Cfu Main Interface Guid
	 */
	public final String cfuMainInterfaceGuid;
	/**
	 * Medical Library
	 */
	public final String medicalLibraryVersion;
	/**
	 * Data Dictionary
	 */
	public final String dataDictionaryVersion;

	public DeviceInfo(DeviceInfoResponse message) {
		serialNumber = DeviceInfoResponse.charsToString(message.model);
		modelId = message.modelCode;
		modelDisplayName = DeviceInfoResponse.charsToString(message.serial);
		modelVersion = DeviceInfoResponse.charsToString(message.hardwareVersion);
		cfuId = message.bootloaderCode;
		cfuDisplayName = DeviceInfoResponse.charsToString(message.manufacturer);
		cfuVersion = DeviceInfoResponse.charsToString(message.manufacturerCode);
		cfuMainInterfaceGuid = DeviceInfoResponse.charsToString(message.macAddress);
		firmwareId = message.hardwareCode;
		firmwareDisplayName = DeviceInfoResponse.charsToString(message.firmware);
		firmwareVersion = DeviceInfoResponse.charsToString(message.bootloader);
		firmwareMainInterfaceGuid = DeviceInfoResponse.charsToString(message.bootloaderVersion);
		medicalLibraryVersion = DeviceInfoResponse.charsToString(message.productName);
		dataDictionaryVersion = DeviceInfoResponse.charsToString(message.productCode);
	}

	/**
	 * Firmware Id is printed through Integer.toHexString, which gives lowercase hex with no
	 * prefix. For example, 0x5A0 prints as "5a0". The other ids print in decimal.
	 */
	@Override
	public final String toString() {
		return "Serial Number :  " + serialNumber + "\n" + "Model Id : "
				+ modelId + "\n" + "Model Display Name : " + modelDisplayName
				+ "\n" + "Model Version : " + modelVersion + "\n"
				+ "Firmware Id : " + Integer.toHexString(firmwareId) + "\n"
				+ "Firmware Display Name : " + firmwareDisplayName + "\n"
				+ "Firmware Version : " + firmwareVersion + "\n"
				+ "Firmware Main Interface Guid : " + firmwareMainInterfaceGuid
				+ "\n" + "Cfu Id : " + cfuId + "\n" + "Cfu Display Name : "
				+ cfuDisplayName + "\n" + "Cfu Version : " + cfuVersion + "\n"
				+ "Cfu Main Interface Guid : " + cfuMainInterfaceGuid + "\n"
				+ "Medical Library Version : " + medicalLibraryVersion + "\n"
				+ "Data Dictionary Version : " + dataDictionaryVersion;
	}
}
