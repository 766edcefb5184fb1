package com.velnovel;

import android.content.Context;
import android.content.Intent;

import com.velnovel.device.AppDeviceManager;
import com.velnovel.singular.mobile.sdk.VelnovelDeviceManager;
import com.velnovel.singular.mobile.sdk.VelnovelMeasurementManager;
import com.velnovel.singular.mobile.sdk.device.BluetoothLeService;
import com.velnovel.singular.mobile.sdk.device.CommonDeviceManager;
import com.velnovel.singular.mobile.sdk.device.DeviceInfo;
import com.velnovel.singular.mobile.sdk.device.IOnDeviceMessagesListener;
import com.velnovel.singular.mobile.sdk.device.IOnLeScanListener;
import com.velnovel.singular.mobile.sdk.device.IOnUpdateDeviceConnectionListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BaseCommand;
import unnamed.DeviceManager;
import unnamed.GetChamberTemperatureLevelRequest;
import unnamed.GetDeviceHsRequestMessage;
import unnamed.GetDeviceStatusRequest;
import unnamed.GetDeviceTemperatureRequest;
import unnamed.GetDeviceVacRequest;
import unnamed.GetHgbUnitsRequest;
import unnamed.MeasurementManager;
import unnamed.MessageManager;
import unnamed.QueuedCommand;
import unnamed.ResetRequest;
import unnamed.ResponseCallback;
import unnamed.RestoreFactoryDefaultsRequest;
import unnamed.ScanStopTask;
import unnamed.SetDeviceHsRequest;
import unnamed.SetDeviceVacRequest;
import unnamed.SetHgbUnitsRequest;
import unnamed.SetTimeRequest;
import unnamed.StartMeasurementRequest;
import unnamed.StartSelfTestRequest;
import unnamed.StopMeasurementRequest;
import unnamed.TimeAndDateRequest;
import unnamed.TissueTemperatureRequest;

/**
 * The app's handle on the measuring device. It wires the SDK's DeviceManager, VelnovelDeviceManager
 * and MeasurementManager together, scans and connects, sends the device requests and hands the
 * device messages to the screens that registered for them. Connection codes: 1001 connected and
 * accepted, 1002 disconnected, 1003 device error, 1004 firmware not supported.
 */
public class BleAppDeviceManager implements IOnUpdateDeviceConnectionListener {

    /** A scan stops by itself after this many milliseconds. */
    public static final long SCAN_PERIOD = 10000;

    public final Context context;
    public final DeviceManager deviceManager;
    public final MeasurementManager measurement;
    public AppDeviceManager.BluetoothErrorListener bluetoothErrorListener;
    private ScanStopTask pendingStopTask;

    public BleAppDeviceManager(Context context) {
        this.context = context.getApplicationContext();
        deviceManager = DeviceManager.getInstance(this.context);
        if (VelnovelDeviceManager.instance == null) {
            VelnovelDeviceManager.instance = new VelnovelDeviceManager(this.context);
        }
        if (MeasurementManager.instance == null) {
            MeasurementManager.instance = newMeasurementManager(this.context);
        }
        measurement = MeasurementManager.instance;
        if (VelnovelMeasurementManager.instance == null) {
            VelnovelMeasurementManager.instance = new VelnovelMeasurementManager();
        }
        VelnovelMeasurementManager.instance.measurement = measurement;
        deviceManager.addResponseCallback(measurement);
        deviceManager.addConnectionListener(measurement);
        if (!deviceManager.statusListeners.contains(measurement)) {
            deviceManager.statusListeners.add(measurement);
        }
        deviceManager.addConnectionListener(this);
    }

    private static MeasurementManager newMeasurementManager(Context context) {
        MeasurementManager manager = new MeasurementManager();
        manager.context = context;
        manager.beans = new ArrayList();
        manager.measurements = new ArrayList();
        manager.sessionIds = new ArrayList();
        manager.firstValues = new ArrayList();
        manager.secondValues = new ArrayList();
        manager.listeners = new ArrayList();
        manager.currentMeasurements = new unnamed.MeasurementEntry[0];
        MeasurementManager.MeasurementHandler handler = new MeasurementManager.MeasurementHandler();
        handler.managerRef = new WeakReference(manager);
        manager.handler = handler;
        return manager;
    }

    // ---- scanning and connection ----

    public final boolean isBluetoothOn() {
        return deviceManager.isBluetoothOn();
    }

    /** Scan results reach the listener until it is removed. */
    public final void addScanListener(IOnLeScanListener listener) {
        deviceManager.leScanListeners.addIfAbsent(listener);
    }

    public final void removeScanListener(IOnLeScanListener listener) {
        deviceManager.leScanListeners.remove(listener);
    }

    /** Starts a scan that stops after SCAN_PERIOD, or stops the running one. */
    public final void scanLeDevice(boolean enable) {
        if (!deviceManager.isBluetoothOn()) {
            return;
        }
        if (pendingStopTask != null) {
            deviceManager.handler.removeCallbacks(pendingStopTask);
            pendingStopTask = null;
        }
        ScanStopTask stopTask = new ScanStopTask(deviceManager);
        if (enable) {
            deviceManager.discoveredDevices.clear();
            pendingStopTask = stopTask;
            deviceManager.handler.postDelayed(stopTask, SCAN_PERIOD);
            deviceManager.scanning = true;
            deviceManager.leScanner.startScan(deviceManager.scanCallback);
        } else {
            stopTask.run();
        }
    }

    /** Connects through BluetoothLeService, binding it on first use. */
    public final void connect(String address) {
        scanLeDevice(false);
        deviceManager.connectedAddress = address;
        BluetoothLeService service = deviceManager.leService;
        if (service != null) {
            service.connect(address);
        } else {
            context.bindService(new Intent(context, BluetoothLeService.class), deviceManager.requestSender,
                    Context.BIND_AUTO_CREATE);
        }
    }

    public final void disConnect() {
        deviceManager.disconnect();
    }

    /** The host is going away: stops any scan and drops the error listener. */
    public final void onDestroy() {
        scanLeDevice(false);
        unRegBluetoothErrorListener();
    }

    public final boolean isConnected() {
        return deviceManager.connected;
    }

    public final String getConnectedDeviceAddress() {
        return deviceManager.getConnectedAddress();
    }

    public final void addConnectionListener(IOnUpdateDeviceConnectionListener listener) {
        deviceManager.addConnectionListener(listener);
    }

    public final void removeConnectionListener(IOnUpdateDeviceConnectionListener listener) {
        synchronized (deviceManager.connectionListeners) {
            deviceManager.connectionListeners.remove(listener);
        }
    }

    public final void regBluetoothErrorListener(AppDeviceManager.BluetoothErrorListener listener) {
        bluetoothErrorListener = listener;
    }

    public final void unRegBluetoothErrorListener() {
        bluetoothErrorListener = null;
    }

    @Override
    public final void onUpdateDeviceStatus(int code) {
        if (code == 1001) {
            deviceManager.initialized = true;
            measurement.measureAbility = CommonDeviceManager.cachedBytes;
        } else if ((code == 1002 || code == 1003) && bluetoothErrorListener != null) {
            bluetoothErrorListener.onBluetoothError();
        }
    }

    @Override
    public final void onUpdateDevicePairing(int code) {
    }

    // ---- device messages ----

    /** The listener gets every device message with one of these names, on the thread it arrives. */
    public final void registerToDeviceMessages(IOnDeviceMessagesListener listener, String... names) {
        synchronized (deviceManager) {
            if (deviceManager.messageListeners == null) {
                deviceManager.messageListeners = new HashMap();
            }
            for (String name : names) {
                ArrayList list = (ArrayList) deviceManager.messageListeners.get(name);
                if (list == null) {
                    list = new ArrayList();
                    deviceManager.messageListeners.put(name, list);
                }
                if (!list.contains(listener)) {
                    list.add(listener);
                }
            }
        }
    }

    public final void unRegisterToDeviceMessages(IOnDeviceMessagesListener listener, String... names) {
        synchronized (deviceManager) {
            if (deviceManager.messageListeners == null) {
                return;
            }
            for (String name : names) {
                ArrayList list = (ArrayList) deviceManager.messageListeners.get(name);
                if (list != null) {
                    list.remove(listener);
                }
            }
        }
    }

    // ---- device data ----

    public final DeviceInfo getDeviceInfo() {
        return deviceManager.deviceInfo;
    }

    /** The firmware id; its high byte is the model family. */
    public final int getDeviceType() {
        return deviceManager.deviceInfo.firmwareId;
    }

    /** The pairing code the device shows; blocks until the device answers. */
    public final String getPairingCode(String address) {
        return VelnovelDeviceManager.instance.getDeviceName();
    }

    /** One flag byte per parameter (RangeConstant order), 1 where the device measures it; blocks until the device answers. */
    public final byte[] getCapabilities() {
        return CommonDeviceManager.getFirmwareData();
    }

    // ---- device requests; the replies arrive as device messages ----

    private void send(BaseCommand request, ResponseCallback callback, int replyCode) {
        MessageManager.getInstance().enqueue(new QueuedCommand(request, callback, replyCode));
    }

    private ResponseCallback generic() {
        return deviceManager.new GenericResponseCallback();
    }

    public final void getDeviceStatus() {
        send(new GetDeviceStatusRequest(), deviceManager.new BatteryStatusResponseCallback(deviceManager), 4098);
    }

    public final void getTimeAndDate() {
        send(new TimeAndDateRequest(), generic(), 4108);
    }

    public final void setTimeAndDate(int localTimeSeconds) {
        SetTimeRequest request = new SetTimeRequest();
        request.localTimeSeconds = localTimeSeconds;
        send(request, generic(), 4109);
    }

    public final void getChamberTemperature() {
        send(new GetChamberTemperatureLevelRequest(), generic(), 4119);
    }

    public final void getDeviceTemperature() {
        send(new GetDeviceTemperatureRequest(), generic(), 4118);
    }

    public final void getTissueTemperature() {
        send(new TissueTemperatureRequest(), generic(), 4125);
    }

    public final void startSelfTest(int mode) {
        StartSelfTestRequest request = new StartSelfTestRequest();
        request.selfTestMode = mode;
        send(request, deviceManager.new StartSelfTestResponseCallback(deviceManager), 4110);
    }

    public final void reset() {
        send(new ResetRequest(), deviceManager.new ResetResponseCallback(deviceManager), 4112);
    }

    public final void restoreFactoryDefaults() {
        send(new RestoreFactoryDefaultsRequest(), deviceManager.new RestoreFactoryDefaultsCallback(deviceManager), 4111);
    }

    public final void startMeasurement() {
        send(new StartMeasurementRequest(), deviceManager.new StartMeasurementCallback(deviceManager), 4114);
    }

    public final void stopMeasurement() {
        send(new StopMeasurementRequest(), deviceManager.new StopMeasurementCallback(deviceManager), 4115);
    }

    public final void getDeviceVirtualArmCuff() {
        send(new GetDeviceVacRequest(), generic(), 4102);
    }

    public final void setDeviceVirtualArmCuff(int value) {
        SetDeviceVacRequest request = new SetDeviceVacRequest();
        request.value = value;
        send(request, generic(), 4103);
    }

    public final void getDeviceHemoglobinSensitivity() {
        send(new GetDeviceHsRequestMessage(), generic(), 4104);
    }

    public final void setDeviceHemoglobinSensitivity(int value) {
        SetDeviceHsRequest request = new SetDeviceHsRequest();
        request.value = value;
        send(request, generic(), 4105);
    }

    public final void getHGBUnits() {
        send(new GetHgbUnitsRequest(), generic(), 4106);
    }

    public final void setHGBUnits(int value) {
        SetHgbUnitsRequest request = new SetHgbUnitsRequest();
        request.hgbUnits = value;
        send(request, generic(), 4107);
    }
}
