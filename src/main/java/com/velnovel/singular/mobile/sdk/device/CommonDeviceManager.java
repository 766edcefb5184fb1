/*
 * Manages one Bluetooth LE device session on Android: it scans for devices, keeps connection and
 * device state, and turns device replies and notifications into listener events. The constructor
 * registers one ResponseCallback per message code on DeviceEventBus. Most callbacks cast the
 * incoming BaseMessage, update shared fields such as deviceInfo, deviceStatus, supportType or the
 * static firmware cache, and then report through notifyDeviceMessage or through a Runnable posted
 * on the manager's Handler. Outgoing requests are wrapped in a QueuedCommand and enqueued on
 * MessageManager, together with a callback that receives the result code and the reply. The
 * constructor casts the object to DeviceManager, so an instance must be a DeviceManager, and it
 * must be built on a thread that has a Looper.
 */
package com.velnovel.singular.mobile.sdk.device;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;

import com.velnovel.singular.mobile.sdk.common.utils.DeviceUtil;
import com.velnovel.singular.mobile.sdk.common.utils.TypeConvert;
import com.velnovel.singular.mobile.sdk.constants.DeviceConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.AuthenticationChallengePacket;
import unnamed.BaseMessage;
import unnamed.BaseResponseMessage;
import unnamed.BluetoothGattReceiver;
import unnamed.BleScanCallback;
import unnamed.ByteDataReceiver;
import unnamed.ChamberTemperatureNotification;
import unnamed.DeviceEventBus;
import unnamed.DeviceInfoFetcher;
import unnamed.DeviceManager;
import unnamed.DeviceSessionHolder;
import unnamed.DeviceStatusNotifier;
import unnamed.DeviceTemperatureNotification;
import unnamed.CapabilitiesResponsePacket;
import unnamed.ChallengeResponseMessage;
import unnamed.DeviceConnectionListener;
import unnamed.GetDeviceCapabilitiesRequest;
import unnamed.ListenerDispatcher;
import unnamed.MeasurementManager;
import unnamed.MedLibErrorNotification;
import unnamed.DeviceStatusNotification;
import unnamed.ConnectionStatusNotifier;
import unnamed.DeviceStatusResponse;
import unnamed.MessageManager;
import unnamed.NotificationMessage;
import unnamed.PacketReassembler;
import unnamed.PairingStatusNotifier;
import unnamed.QueuedCommand;
import unnamed.ResetResponseMessage;
import unnamed.ResponseCallback;
import unnamed.RestoreFactoryDefaultsResponse;
import unnamed.SelfTestIsRequiredNotif;
import unnamed.SelfTestResultsNotification;
import unnamed.SetTimeRequest;
import unnamed.SingleValueResponse;
import unnamed.StartMeasurementResponse;
import unnamed.StartSelfTestNotification;
import unnamed.StartSelfTestResponse;
import unnamed.StopMeasurementResponse;
import unnamed.SystemErrorNotification;
import unnamed.TissueTemperatureLevelNotification;
import unnamed.DeviceInfoResponse;

public class CommonDeviceManager {

	static {
		// Runs once when the class is initialized; if the native library cannot be found the class
		// fails to load with UnsatisfiedLinkError, so no manager can be created.
		System.loadLibrary("Velnovel-lib-api");
	}

	/**
	 * Implemented in the native library loaded above; AuthChallengeCallback passes it the device's
	 * challenge bytes and sends the returned int back as four bytes.
	 */
	public native int CalculateAuth(Context context, byte[] challenge);

	public static final UUID BLE_SERVICE_UUID = UUID
			.fromString("0783b03e-8535-b5a0-7140-a304d2495cb8");

	public static final UUID WRITE_CHARACTERISTIC_UUID = UUID
			.fromString("0783b03e-8535-b5a0-7140-a304d2495cba");

	public static final UUID NOTIFY_CHARACTERISTIC_UUID = UUID
			.fromString("0783b03e-8535-b5a0-7140-a304d2495cb7");

	/**
	 * Application context taken in the constructor, used to reach the Bluetooth system service and
	 * passed to CalculateAuth.
	 */
	public final Context context;
	/**
	 * Created on the constructing thread, so every Runnable posted by notifyStatusChange,
	 * postMessageCode and the callbacks runs on that thread's Looper.
	 */
	public final Handler handler;

	/**
	 * Static, so one firmware-data cache is shared by every manager; FirmwareDataCallback fills
	 * it, getFirmwareData returns it while it is non-empty, and disconnect clears it.
	 */
	public static byte[] cachedBytes = null;
	/**
	 * Static copy of the last reported firmware version, written by DeviceInfoCallback and cleared
	 * by disconnect.
	 */
	public static String firmwareVersion = null;

	public PacketReassembler connectionHandler;

	public BluetoothLeService leService;

	public BluetoothLeScanner leScanner;

	public BluetoothAdapter bluetoothAdapter;
	public LeScanCallback scanCallback;

	/**
	 * Gate for LeScanCallback.onScanResult: while false, scan results are dropped before signature
	 * matching or listener delivery.
	 */
	public boolean scanning = false;
	/**
	 * BLE devices whose scan record matched the signature, each kept once by addDiscoveredDevice.
	 */
	public final CopyOnWriteArrayList discoveredDevices = new CopyOnWriteArrayList();
	/**
	 * IOnLeScanListener instances that receive every scan result while scanning; being
	 * copy-on-write, delivery walks a snapshot, so adding or removing listeners mid-loop does not
	 * disturb it.
	 */
	public final CopyOnWriteArrayList leScanListeners = new CopyOnWriteArrayList();
	public final Vector pendingQueue = new Vector();
	/**
	 * MeasurementManager entries added by addResponseCallback under a lock on this list, each
	 * instance kept once.
	 */
	public final ArrayList pendingOperations = new ArrayList();
	/**
	 * Maps an event name to an ArrayList of IOnDeviceMessagesListener; notifyDeviceMessage does
	 * nothing while this map is null.
	 */
	public HashMap messageListeners;
	/**
	 * IOnUpdateDeviceConnectionListener entries, deduplicated by addConnectionListener.
	 */
	public final ArrayList connectionListeners = new ArrayList();
	public final Vector statusListeners = new Vector();
	/**
	 * Returned by getConnectedAddress only while connected is true.
	 */
	public String connectedAddress;
	public boolean connected;
	public boolean initialized;
	public boolean retryOnMissing;
	public boolean notifyEnabled;
	/**
	 * Set from device info by DeviceInfoCallback and reset to 0x999 by disconnect;
	 * BatteryStatusNotificationCallback treats 0x999 as device info not yet known and requests it
	 * instead of storing the status.
	 */
	public int firmwareId;
	/**
	 * Decided by DeviceInfoCallback and read by PairingCodeCallback, which uses it to choose
	 * between sending the local time and reporting status 1700 at once; disconnect resets it to
	 * UNKNOWN.
	 */
	public DeviceConstant.deviceSupportType supportType;
	/**
	 * Four-digit pairing code set by PairingCodeCallback and cleared by disconnect.
	 */
	public String formattedCode;
	/**
	 * Replaced on each device-info reply; firmwareVersion and firmwareId are copied from it.
	 */
	public DeviceInfo deviceInfo;
	/**
	 * Last status stored by the battery callbacks; BatteryStatusNotificationCallback compares its
	 * medicalStatus with each new notification.
	 */
	public DeviceStatus deviceStatus;

	public final DeviceSessionHolder requestSender;
	public final BluetoothGattReceiver responseReceiver;

	/**
	 * Each cast of this to DeviceManager throws ClassCastException unless the object is a
	 * DeviceManager. Bluetooth setup runs before the bus registrations, so the adapter and scanner
	 * fields are set before any callback is registered.
	 */
	public CommonDeviceManager(final Context context) {
		new BleScanCallback((DeviceManager) this);
		requestSender = new DeviceSessionHolder((DeviceManager) this);
		responseReceiver = new BluetoothGattReceiver((DeviceManager) this);

		// Keeping only the application context means the manager does not hold on to the caller's
		// Activity or other short-lived context.
		this.context = context.getApplicationContext();
		// new Handler() binds to the current thread's Looper and throws if that thread has none.
		handler = new Handler();
		initBluetooth();

		// Callbacks are keyed by message code on the shared bus. 4097 and 4126 share
		// DeviceInfoCallback, which tells them apart by code. 8198 and 8199 both go to
		// GenericNotificationCallback.
		DeviceEventBus.getInstance().register(4097, new DeviceInfoCallback((DeviceManager) this));
		DeviceEventBus.getInstance().register(4126, new DeviceInfoCallback((DeviceManager) this));
		DeviceEventBus.getInstance().register(4101, new FirmwareDataCallback((DeviceManager) this));
		DeviceEventBus.getInstance().register(8194, new BatteryStatusNotificationCallback((DeviceManager) this));
		DeviceEventBus.getInstance().register(4099, new PairingCodeCallback((DeviceManager) this));
		// Challenge messages are answered automatically by AuthChallengeCallback and raise no
		// listener event.
		DeviceEventBus.getInstance().register(8195, new AuthChallengeCallback((DeviceManager) this));
		DeviceEventBus.getInstance().register(8212, new StartSelfTestNotificationCallback((DeviceManager) this));
		DeviceEventBus.getInstance().register(8197, new SelfTestResultsCallback((DeviceManager) this));
		DeviceEventBus.getInstance().register(8196, new SelfTestRequiredCallback((DeviceManager) this));
		DeviceEventBus.getInstance().register(8201, new ChamberTemperatureCallback((DeviceManager) this));
		DeviceEventBus.getInstance().register(8211, new TissueTemperatureCallback((DeviceManager) this));
		DeviceEventBus.getInstance().register(8202, new MedLibErrorCallback((DeviceManager) this));
		DeviceEventBus.getInstance().register(8203, new SystemErrorCallback((DeviceManager) this));
		DeviceEventBus.getInstance().register(8200, new DeviceTemperatureCallback((DeviceManager) this));
		DeviceEventBus.getInstance().register(8198, new GenericNotificationCallback((DeviceManager) this));
		DeviceEventBus.getInstance().register(8199, new GenericNotificationCallback((DeviceManager) this));
	}

	/**
	 * True only when a scanner was obtained, the adapter is enabled and its state is 12, which is
	 * BluetoothAdapter.STATE_ON; it stays false if initBluetooth found no adapter.
	 */
	public final boolean isBluetoothOn() {
		return this.leScanner != null && this.bluetoothAdapter != null
				&& this.bluetoothAdapter.isEnabled()
				&& this.bluetoothAdapter.getState() == 12;
	}

	public final void addResponseCallback(
			final MeasurementManager operation) {
		// The contains check and the add happen under one lock, so concurrent callers cannot
		// insert the same operation twice; equality follows the operation's equals.
		synchronized (this.pendingOperations) {
			if (this.pendingOperations.contains(operation)) {
				return;
			}

			this.pendingOperations.add(operation);
		}
	}

	public final void addConnectionListener(
			final IOnUpdateDeviceConnectionListener listener) {
		// Uses the same check-then-add under the list's lock as addResponseCallback, so a listener
		// equal to one already present is ignored.
		synchronized (this.connectionListeners) {
			if (this.connectionListeners.contains(listener)) {
				return;
			}

			this.connectionListeners.add(listener);
		}
	}

	/**
	 * Synchronized on the manager, so deliveries through this method do not overlap; listeners run
	 * on the caller's thread, not on the handler.
	 */
	public final synchronized void notifyDeviceMessage(final String name,
			final Integer integer, final HashMap map) {
		if (this.messageListeners == null) {
			return;
		}
		// Listeners are looked up by event name, for example "batteryStatusNotification"; a null
		// or empty list ends the call with no effect.
		final ArrayList list = (ArrayList) messageListeners.get(name);
		if (list == null || list.size() <= 0) {
			return;
		}
		if (map != null) {
			map.toString();
		}
		for (final Object next : list) {
			// Each listener's exception is caught and printed, so one failing listener does not
			// stop delivery to the rest.
			try {
				((IOnDeviceMessagesListener) next).onDeviceMessageArrived(name,
						integer, map);
			} catch (Exception e) {
				e.toString();
				e.printStackTrace();
			}
		}
	}

	/**
	 * Posts a PairingStatusNotifier to run later on the handler's thread, so the caller returns
	 * without waiting for listeners; the codes 1700 and 1701 come from the pairing callbacks.
	 */
	public final synchronized void notifyStatusChange(final int status) {
		handler.post(new PairingStatusNotifier(this, status));
	}

	/**
	 * disconnect
	 */
	public final void disconnect() {
		// Session state is reset before GATT is touched, so the fields read as disconnected even
		// if the GATT call below throws.
		connected = false;
		// 0x999 marks device info as unknown, which makes the next status notification request
		// device info rather than store a status.
		firmwareId = 0x999;
		supportType = DeviceConstant.deviceSupportType.UNKNOWN;
		formattedCode = null;
		// Clearing the static caches makes getFirmwareData send a new request instead of returning
		// bytes from the previous device.
		firmwareVersion = null;
		cachedBytes = null;
		initialized = false;
		final BluetoothLeService service = leService;
		if (service != null) {
			if (service.bluetoothAdapter != null) {
				final BluetoothGatt gatt = service.bluetoothGatt;
				if (gatt != null) {
					try {
						// deviceAddress is cleared only when gatt.disconnect returns normally; if
						// it throws, the exception is printed and the address stays set.
						gatt.disconnect();
						service.deviceAddress = null;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			// Registered whenever a service exists, even when there was no adapter or GATT to
			// disconnect.
			addConnectionListener(new DeviceConnectionListener(this));
		}
	}

	/**
	 * get address
	 * 
	 * @return the connected address, or an empty string when not connected
	 */
	public final synchronized String getConnectedAddress() {
		// An address left over from a past session is hidden: callers get an empty string whenever
		// connected is false.
		if (!connected) {
			return "";
		}
		return connectedAddress;
	}

	/**
	 * Initializes a reference to the local Bluetooth adapter and its LE
	 * scanner.
	 */
	public final void initBluetooth() {

		// If no adapter is available, leScanner and scanCallback stay null and isBluetoothOn
		// reports false.
		bluetoothAdapter = ((BluetoothManager) context
				.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
		if (bluetoothAdapter != null) {
			leScanner = bluetoothAdapter.getBluetoothLeScanner();
			scanCallback = new LeScanCallback();
		}
	}

	/**
	 * Static helper: it locks the given manager and posts a ConnectionStatusNotifier built from
	 * that manager and the code to the manager's handler.
	 */
	public static void postMessageCode(final DeviceManager resultSender, final int code) {
		synchronized (resultSender) {
			resultSender.handler.post(new ConnectionStatusNotifier(resultSender, code));
		}
	}

	/**
	 * Locking the manager makes the contains check and the add one step; BluetoothDevice equality
	 * compares addresses, so a device is kept once however many results it produces.
	 */
	public static void addDiscoveredDevice(CommonDeviceManager sdkEntry, BluetoothDevice device) {
		synchronized (sdkEntry) {
			if (!sdkEntry.discoveredDevices.contains(device)) {
				sdkEntry.discoveredDevices.add(device);
				device.getAddress();
				sdkEntry.discoveredDevices.size();
			}
		}
	}

	/**
	 * Blocks the calling thread, polling every 10 ms, until the 4101 reply marks the receiver
	 * ready. There is no timeout, and an interrupt restores the interrupt flag and returns null. The
	 * result is null when the reply carried no payload.
	 */
	public static byte[] getFirmwareData() {
		// A non-empty cache is returned at once without a device round trip; an empty array counts
		// as missing and triggers a new request.
		if (cachedBytes != null && cachedBytes.length != 0) {
			return cachedBytes;
		}
		final ByteDataReceiver receiver = new ByteDataReceiver();
		receiver.payload = null;
		receiver.ready = false;
		// 4101 is the same code FirmwareDataCallback is registered for in the constructor.
		final QueuedCommand command = new QueuedCommand(new GetDeviceCapabilitiesRequest(), receiver, 4101);
		MessageManager.getInstance().enqueue(command);
		while (!receiver.ready) {
			try {
				Thread.sleep(10L);
			}
			catch (InterruptedException ex) {
				ex.printStackTrace();
				Thread.currentThread().interrupt();
				return null;
			}
		}
		byte[] array;
		if (receiver.payload != null) {
			array = receiver.payload;
		}
		else {
			array = null;
		}
		return array;
	}

	/**
	 * Answers a device authentication challenge without informing listeners: the challenge goes to
	 * the native CalculateAuth, and both the challenge and the result are enqueued as a
	 * ChallengeResponseMessage.
	 */
	public class AuthChallengeCallback implements ResponseCallback
	{
		public final DeviceManager manager;

		public AuthChallengeCallback(final DeviceManager manager) {
			this.manager = manager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			// The challenge must hold at least four bytes, because the format call below reads
			// indices 0 to 3.
			final byte[] challenge = ((AuthenticationChallengePacket) baseMessage).challenge;
			String.format("0x%02X%02X%02X%02X ", challenge[0], challenge[1], challenge[2], challenge[3]);
			final DeviceManager manager = this.manager;
			final int calculateAuth = manager.CalculateAuth(manager.context, challenge);
			// Splits the int big-endian, most significant byte first: 0x12345678 becomes {0x12,
			// 0x34, 0x56, 0x78}.
			final byte[] array = { (byte)(calculateAuth >> 24 & 0xFF), (byte)(calculateAuth >> 16 & 0xFF), (byte)(calculateAuth >> 8 & 0xFF), (byte)(calculateAuth & 0xFF) };
			String.format("0x%08X ", calculateAuth);
			final ChallengeResponseMessage reply = new ChallengeResponseMessage();
			reply.keyOne = challenge;
			reply.keyTwo = array;
			// Enqueued with a null callback, so no ResponseCallback is attached to this command.
			final QueuedCommand command = new QueuedCommand(reply, null, 43690);
			MessageManager.getInstance().enqueue(command);
		}
	}

	/**
	 * Forwards code 8201 notifications as chamberTemperatureNotification with result 1; the
	 * current temperature goes under temperature and the target under temperatureLevelType.
	 */
	public class ChamberTemperatureCallback implements ResponseCallback {
		public final DeviceManager manager;

		public ChamberTemperatureCallback(final DeviceManager deviceManager) {
			this.manager = deviceManager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final ChamberTemperatureNotification chamberTemperatureNotification = (ChamberTemperatureNotification) baseMessage;
			final HashMap hashMap = new HashMap();
			hashMap.put("temperature", chamberTemperatureNotification.currentTemperature.getValue());
			hashMap.put("temperatureLevelType",
					chamberTemperatureNotification.targetTemperature.getValue());
			this.manager.notifyDeviceMessage("chamberTemperatureNotification", 1, hashMap);
		}
	}

	/**
	 * Handles the 4101 reply: it stores the capability bytes in the static cache, then posts them
	 * to a ListenerDispatcher on the manager's handler.
	 */
	public class FirmwareDataCallback implements ResponseCallback {
		public final DeviceManager manager;

		public FirmwareDataCallback(final DeviceManager deviceManager) {
			this.manager = deviceManager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final byte[] data = ((CapabilitiesResponsePacket) baseMessage).capabilities;
			CommonDeviceManager.cachedBytes = data;
			new StringBuilder(CommonDeviceManager.cachedBytes.length);
			for (final byte b : CommonDeviceManager.cachedBytes) {
				String.format("%02X ", b);
			}
			final DeviceManager resultSender = this.manager;
			// The array is captured in a local before posting, so the ListenerDispatcher receives
			// these bytes even if disconnect later sets the static field to null.
			final byte[] bytesToPost = CommonDeviceManager.cachedBytes;
			synchronized (resultSender) {
				resultSender.handler.post(new ListenerDispatcher(
						resultSender, bytesToPost));
			}
		}
	}

	public class DeviceInfoCallback implements ResponseCallback {
		public final DeviceManager manager;

		public DeviceInfoCallback(final DeviceManager deviceManager) {
			this.manager = deviceManager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final DeviceInfoResponse response = (DeviceInfoResponse) baseMessage;
			// Replacing firmwareId here lifts the 0x999 unknown marker, so later status
			// notifications are stored and posted.
			this.manager.deviceInfo = new DeviceInfo(response);
			CommonDeviceManager.firmwareVersion = this.manager.deviceInfo.firmwareVersion;
			this.manager.firmwareId = this.manager.deviceInfo.firmwareId;
			this.manager.deviceInfo.toString();
			// A 4126 reply is flat supported outright, without the version check.
			if (response.code == 4126) {
				this.manager.supportType = DeviceConstant.deviceSupportType.FLAT_SUPPORTED;
				return;
			}
			final String firmwareVersion = CommonDeviceManager.firmwareVersion;
			final int managerFirmwareId = this.manager.firmwareId;
			final int infoFirmwareId = this.manager.deviceInfo.firmwareId;
			// The version string is split on literal dots before DeviceUtil.joinVersionParts turns
			// the parts into one int.
			final String[] split = firmwareVersion.split("\\.");
			final int joinVersionParts = DeviceUtil.joinVersionParts(split);
			// Flat support needs either bits 8 to 11 of firmwareId equal to 5 together with a
			// joined version of at least 3972200, or firmwareId shifted right by 12 equal to 12.
			// For example, 0x0512 gives (0x0512 >> 8) & 0xF = 5, so it passes if the version
			// number is high enough, while 0xC001 >> 12 = 12 passes on its own. Both ids here hold
			// the same value, set just above.
			if ((managerFirmwareId >> 8 & 0xF) == 0x5 && joinVersionParts >= 3972200 || infoFirmwareId >> 12 == 12) {
				this.manager.supportType = DeviceConstant.deviceSupportType.FLAT_SUPPORTED;
				return;
			}
			this.manager.supportType = DeviceConstant.deviceSupportType.FLAT_NOT_SUPPORTED;
		}
	}

	public class BatteryStatusResponseCallback implements ResponseCallback
	{
		public final DeviceManager manager;

		public BatteryStatusResponseCallback(final DeviceManager manager) {
			this.manager = manager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final DeviceManager manager = this.manager;
			// Result 1 carries a DeviceStatusResponse whose five values become the stored
			// deviceStatus; any other result is forwarded with a null map and leaves deviceStatus
			// unchanged.
			if (n == 1) {
				final DeviceStatusResponse response = (DeviceStatusResponse) baseMessage;
				manager.deviceStatus = new DeviceStatus(response.value1.getValue(), response.value2.getValue(), response.value3.getValue(), response.value4.getValue(), response.value5.getValue());
				final HashMap hashMap = new HashMap();
				hashMap.put("deviceStatus", manager.deviceStatus);
				manager.notifyDeviceMessage("batteryStatusResponse", 1, hashMap);
				return;
			}
			manager.notifyDeviceMessage("batteryStatusResponse", n, null);
		}
	}

	public class BatteryStatusNotificationCallback implements ResponseCallback {
		public final DeviceManager manager;

		public BatteryStatusNotificationCallback(final DeviceManager deviceManager) {
			this.manager = deviceManager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final DeviceStatusNotification notification = (DeviceStatusNotification) baseMessage;
			final DeviceStatus deviceStatus = new DeviceStatus(notification.sensorStatus.getValue(),
					notification.batteryStatus.getValue(), notification.errorStatus.getValue(),
					notification.connectionStatus.getValue(), notification.modeStatus.getValue());
			final DeviceStatus previous = this.manager.deviceStatus;
			// Listeners hear the notification when there is no earlier status, when the new
			// medicalStatus is 5, or when medicalStatus is unchanged; a change to any other value
			// is not sent as batteryStatusNotification. For example, a previous value of 2 and a
			// new value of 3 skips the event, while 2 followed by 5 sends it.
			if (previous == null || deviceStatus.medicalStatus == 5 || previous.medicalStatus == deviceStatus.medicalStatus) {
				final HashMap hashMap = new HashMap();
				hashMap.put("deviceStatus", deviceStatus);
				this.manager.notifyDeviceMessage("batteryStatusNotification", 1, hashMap);
			}
			// The status is stored and posted through DeviceStatusNotifier only when firmwareId is
			// known; while it is 0x999 the status is not kept.
			if (this.manager.firmwareId != 0x999) {
				this.manager.deviceStatus = deviceStatus;
				deviceStatus.toString();
				final DeviceManager resultSender = this.manager;
				final DeviceStatus current = resultSender.deviceStatus;
				synchronized (resultSender) {
					resultSender.handler.post(new DeviceStatusNotifier(resultSender,
							current));
				}
				return;
			}
			// device info not known yet: request it unless a request is already pending
			if (this.manager.firmwareId == 0x999
					&& DeviceInfoFetcher.requestDeviceInfo(30) == null) {
				DeviceInfoFetcher.requestDeviceInfo(1);
			}
		}
	}

	/**
	 * Reports code 8202 notifications as medLibErrorNotification, with the error value under
	 * medLibErrorType.
	 */
	public class MedLibErrorCallback implements ResponseCallback
	{
		public final DeviceManager manager;

		public MedLibErrorCallback(final DeviceManager manager) {
			this.manager = manager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final MedLibErrorNotification notification = (MedLibErrorNotification) baseMessage;
			final HashMap hashMap = new HashMap();
			hashMap.put("medLibErrorType", notification.error.getValue());
			this.manager.notifyDeviceMessage("medLibErrorNotification", 1, hashMap);
		}
	}

	public class GenericNotificationCallback implements ResponseCallback
	{
		public final DeviceManager manager;

		public GenericNotificationCallback(final DeviceManager manager) {
			this.manager = manager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			// Used for codes 8198 and 8199: the event name and the map come from the message
			// itself, and the result code is fixed at 1.
			final NotificationMessage notification = (NotificationMessage) baseMessage;
			final String name = notification.getName();
			final Integer value = 1;
			this.manager.notifyDeviceMessage(name, value, notification.getAttributes());
		}
	}

	public class PairingCodeCallback implements ResponseCallback {
		public final DeviceManager manager;

		public PairingCodeCallback(final DeviceManager deviceManager) {
			this.manager = deviceManager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final SingleValueResponse response = (SingleValueResponse) baseMessage;
			// The value 65533 takes the time path, which sends the local time or, without flat
			// support, reports 1700. Any other value is a pairing code, zero-padded to four digits
			// and reported as 1701.
			if (response.value.getValue() == 65533) {
				final long currentTimeMillis = System.currentTimeMillis();
				// Builds local time in seconds since the epoch by adding the zone offset in
				// milliseconds before conversion; for example, UTC+2 adds 7200000 ms, which is
				// 7200 s.
				final long zoneOffset = TimeZone.getDefault().getOffset(
						currentTimeMillis);
				final int localTimeSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(
						currentTimeMillis + zoneOffset);
				final DeviceManager deviceManager = this.manager;
				// Only flat-supported devices get a SetTimeRequest with command code 0x100D;
				// TimeSetResponseCallback reports 1700 once it answers, so both branches end with
				// 1700.
				if (deviceManager.supportType == DeviceConstant.deviceSupportType.FLAT_SUPPORTED) {
					final SetTimeRequest request = new SetTimeRequest();
					request.localTimeSeconds = localTimeSeconds;
					final QueuedCommand command = new QueuedCommand(request,
							new TimeSetResponseCallback(deviceManager),
							0x100D);
					MessageManager.getInstance().enqueue(command);
					return;
				}
				deviceManager.notifyStatusChange(1700);
				return;
			} else {
				// String.valueOf then parseInt turns the value into an int for %04d: 42 becomes
				// "0042", and values above 9999 keep all their digits.
				this.manager.formattedCode = String.format("%04d", Integer
						.parseInt(String.valueOf(response.value.getValue())));
				this.manager.notifyStatusChange(1701);
				return;
			}
		}
	}

	/**
	 * Reports code 8200 notifications as deviceTemperatureNotification, with the temperature and
	 * its level type.
	 */
	public class DeviceTemperatureCallback implements ResponseCallback
	{
		public final DeviceManager manager;

		public DeviceTemperatureCallback(final DeviceManager manager) {
			this.manager = manager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final DeviceTemperatureNotification notification = (DeviceTemperatureNotification) baseMessage;
			final HashMap hashMap = new HashMap();
			hashMap.put("temperature", notification.temperature.getValue());
			hashMap.put("temperatureLevelType", notification.temperatureLevelType.getValue());
			this.manager.notifyDeviceMessage("deviceTemperatureNotification", 1, hashMap);
		}
	}

	public class ResetResponseCallback implements ResponseCallback
	{
		public final DeviceManager manager;

		public ResetResponseCallback(final DeviceManager manager) {
			this.manager = manager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final DeviceManager manager = this.manager;
			// On result 1 the reset value is sent under resetStatus; other results reach listeners
			// with a null map.
			if (n == 1) {
				final ResetResponseMessage resetResponseMessage = (ResetResponseMessage)baseMessage;
				final HashMap hashMap = new HashMap();
				hashMap.put("resetStatus", resetResponseMessage.resetValue.getValue());
				manager.notifyDeviceMessage("resetResponse", 1, hashMap);
				return;
			}
			manager.notifyDeviceMessage("resetResponse", n, null);
		}
	}

	/**
	 * Holds no manager field and uses the enclosing instance instead; the event name and the map
	 * come from the BaseResponseMessage.
	 */
	public class GenericResponseCallback implements ResponseCallback
	{
		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final CommonDeviceManager manager = CommonDeviceManager.this;
			if (n == 1) {
				final BaseResponseMessage baseResponseMessage = (BaseResponseMessage)baseMessage;
				manager.notifyDeviceMessage(baseResponseMessage.getName(), 1, baseResponseMessage.toMap());
				return;
			}
			// Even on failure the message is cast to read its name, so a failing result must still
			// carry a non-null BaseResponseMessage.
			manager.notifyDeviceMessage(((BaseResponseMessage)baseMessage).getName(), n, null);
		}
	}

	public class RestoreFactoryDefaultsCallback implements ResponseCallback
	{
		public final DeviceManager manager;

		public RestoreFactoryDefaultsCallback(final DeviceManager manager) {
			this.manager = manager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final DeviceManager manager = this.manager;
			// Result 1 sends the response value under restoreFactoryDefaultsStatus; other results
			// send only the code.
			if (n == 1) {
				final RestoreFactoryDefaultsResponse response = (RestoreFactoryDefaultsResponse)baseMessage;
				final HashMap hashMap = new HashMap();
				hashMap.put("restoreFactoryDefaultsStatus", response.value.getValue());
				manager.notifyDeviceMessage("restoreFactoryDefaultsResponse", 1, hashMap);
				return;
			}
			manager.notifyDeviceMessage("restoreFactoryDefaultsResponse", n, null);
		}
	}

	public class SelfTestRequiredCallback implements ResponseCallback
	{
		public final DeviceManager manager;

		public SelfTestRequiredCallback(final DeviceManager manager) {
			this.manager = manager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			// The cast only checks the message type; listeners get the event with a null map.
			final SelfTestIsRequiredNotif notification = (SelfTestIsRequiredNotif) baseMessage;
			this.manager.notifyDeviceMessage("selfTestIsRequiredNotification", 1, null);
		}
	}

	public class SelfTestResultsCallback implements ResponseCallback
	{
		public final DeviceManager manager;

		public SelfTestResultsCallback(final DeviceManager manager) {
			this.manager = manager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final SelfTestResultsNotification results = (SelfTestResultsNotification)baseMessage;
			final HashMap hashMap = new HashMap();
			hashMap.put("testErrorResults", results.testErrorResults.getValue());
			// ledResults is stored as the message field itself, while testErrorResults is
			// unwrapped with getValue.
			hashMap.put("ledResults", results.ledResults);
			// Listeners must subscribe under this exact key, selfTesResultsNotification.
			this.manager.notifyDeviceMessage("selfTesResultsNotification", 1, hashMap);
		}
	}

	public class TimeSetResponseCallback implements ResponseCallback
	{
		public final DeviceManager manager;

		public TimeSetResponseCallback(final DeviceManager manager) {
			this.manager = manager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			// Reports 1700 for every result code n, so the flat-supported pairing path ends the
			// same way as the non-flat one.
			this.manager.notifyStatusChange(1700);
		}
	}

	public class StartSelfTestResponseCallback implements ResponseCallback {
		public final DeviceManager manager;

		public StartSelfTestResponseCallback(final DeviceManager deviceManager) {
			this.manager = deviceManager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final DeviceManager manager = this.manager;
			// Result 1 sends the test result under testStatus; other results send the code with a
			// null map.
			if (n == 1) {
				final StartSelfTestResponse response = (StartSelfTestResponse) baseMessage;
				final HashMap hashMap = new HashMap();
				hashMap.put("testStatus", response.result.getValue());
				manager.notifyDeviceMessage("startSelfTestResponse", 1,
						hashMap);
				return;
			}
			manager.notifyDeviceMessage("startSelfTestResponse", n, null);
		}
	}

	public class StartSelfTestNotificationCallback implements ResponseCallback
	{
		public final DeviceManager manager;

		public StartSelfTestNotificationCallback(final DeviceManager manager) {
			this.manager = manager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final StartSelfTestNotification notification = (StartSelfTestNotification) baseMessage;
			final HashMap hashMap = new HashMap();
			// The notification's errorCode is sent under testStatus, the same key the
			// start-self-test response uses.
			hashMap.put("testStatus", notification.errorCode.getValue());
			this.manager.notifyDeviceMessage("startSelfTestNotification", 1, hashMap);
		}
	}

	public class SystemErrorCallback implements ResponseCallback
	{
		public final DeviceManager manager;

		public SystemErrorCallback(final DeviceManager manager) {
			this.manager = manager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final SystemErrorNotification notification = (SystemErrorNotification) baseMessage;
			final HashMap hashMap = new HashMap();
			// Sends the error code under systemErrorType with result 1.
			hashMap.put("systemErrorType", notification.errorCode.getValue());
			this.manager.notifyDeviceMessage("systemErrorNotification", 1, hashMap);
		}
	}

	public class TissueTemperatureCallback implements ResponseCallback
	{
		public final DeviceManager manager;

		public TissueTemperatureCallback(final DeviceManager manager) {
			this.manager = manager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final TissueTemperatureLevelNotification notification = (TissueTemperatureLevelNotification) baseMessage;
			final HashMap hashMap = new HashMap();
			// Only the level is sent, under temperatureLevelType, the key the other temperature
			// events also use for the level type.
			hashMap.put("temperatureLevelType", notification.temperatureLevel.getValue());
			this.manager.notifyDeviceMessage("tissueTemperatureLevelNotification", 1, hashMap);
		}
	}

	public class StartMeasurementCallback implements ResponseCallback {
		public final DeviceManager manager;

		public StartMeasurementCallback(final DeviceManager deviceManager) {
			this.manager = deviceManager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final DeviceManager manager = this.manager;
			// Result 1 sends the response's errorCode under status; other results send the code
			// alone.
			if (n == 1) {
				final StartMeasurementResponse startMeasurementResponse = (StartMeasurementResponse) baseMessage;
				final HashMap hashMap = new HashMap();
				hashMap.put("status", startMeasurementResponse.errorCode.getValue());
				manager.notifyDeviceMessage("startMeasurementResponse", 1,
						hashMap);
				return;
			}
			manager.notifyDeviceMessage("startMeasurementResponse", n, null);
		}
	}

	public class StopMeasurementCallback implements ResponseCallback {
		public final DeviceManager manager;

		public StopMeasurementCallback(final DeviceManager deviceManager) {
			this.manager = deviceManager;
		}

		@Override
		public final void onResponse(final int n, final BaseMessage baseMessage) {
			final DeviceManager manager = this.manager;
			// Same shape as StartMeasurementCallback, but status comes from the stop response's
			// status field.
			if (n == 1) {
				final StopMeasurementResponse stopMeasurementResponse = (StopMeasurementResponse) baseMessage;
				final HashMap hashMap = new HashMap();
				hashMap.put("status", stopMeasurementResponse.status.getValue());
				manager.notifyDeviceMessage("stopMeasurementResponse", 1,
						hashMap);
				return;
			}
			manager.notifyDeviceMessage("stopMeasurementResponse", n, null);
		}
	}

	/***
	 * ScanCallback implementation using the new API for Lollipop
	 * 
	 */
	@TargetApi(21)
	public class LeScanCallback extends ScanCallback {

		/**
		 * Batch results are only printed and turned into strings; they are neither stored nor
		 * passed to scan listeners.
		 */
		@Override
		public final void onBatchScanResults(final List list) {
			System.out.println("BLE// onBatchScanResults");
			final Iterator it = list.iterator();
			while (it.hasNext()) {
				((ScanResult) it.next()).toString();
			}
		}

		@Override
		public final void onScanFailed(final int errorCode) {
			// A failed scan is only logged; the scanning flag stays as it was and no listener is
			// told.
			System.out.println("BLE// onScanFailed");
		}

		@Override
		public final void onScanResult(final int callbackType, final ScanResult scanResult) {
			if (!scanning) {
				return;
			}
			final String hexString = TypeConvert.bytesToHexString(scanResult
					.getScanRecord().getBytes());
			// devices whose scan record carries this signature are remembered
			if (hexString.contains("7b75c49d204a34071a0b535853eb08307")) {
				addDiscoveredDevice(CommonDeviceManager.this,
						scanResult.getDevice());
			}
			// Every result reaches the listeners whether or not it matched; the signature match
			// only decides entry into discoveredDevices.
			final Iterator iterator = leScanListeners.iterator();
			while (iterator.hasNext()) {
				final IOnLeScanListener listener = (IOnLeScanListener) iterator.next();
				// scanning is checked again for each listener, so clearing it mid-loop stops
				// delivery to the remaining listeners.
				if (scanning) {
					final BluetoothDevice device = scanResult.getDevice();
					scanResult.getRssi();
					listener.onLeScan(device,
							scanResult.getScanRecord().getBytes());
				}
			}

		}
	}
}
