/*
 * Decodes device messages by numeric code and routes each one to the callbacks registered for that
 * code. createMessage maps a code to an empty message object, dispatch decodes the body into it
 * and notifies listeners, and register adds callbacks. The process-wide instance from getInstance
 * owns the code-to-callbacks map and the lock that guards it, and both register and dispatch take
 * that lock. Callbacks run on the thread that calls dispatch, after the lock has been released.
 */
package unnamed;

import com.velnovel.singular.mobile.sdk.bean.UInt16;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public class DeviceEventBus {
    /**
     * Maps each message code to its callbacks in registration order. It is only initialised by
     * getInstance.
     */
    public HashMap<Integer, ArrayList<ResponseCallback>> listeners = null;
    /**
     * Guards every read and write of listeners.
     */
    public ReentrantLock lock = null;
    public static DeviceEventBus instance = null;

    // Creates an empty message object for the given message code, or null for an unknown code
    public static BaseMessage createMessage(int code) {
        switch (code) {
            case 4101:
                CapabilitiesResponsePacket pkt = new CapabilitiesResponsePacket();
                // Fixed-length arrays are allocated here, before decoding, so decodeBody has
                // storage to fill.
                pkt.capabilities = new byte[32];
                return pkt;
            case 4098:
                return new DeviceStatusResponse();
            case 4099:
                return new SingleValueResponse();
            case 4102:
                return new VirtualArmCuffResponse();
            case 4103:
                return new SetDeviceVirtualArmCuffResponse();
            case 4104:
                return new HemoglobinSensitivityResponse();
            case 4105:
                return new SetDeviceHemoglobinSensitivityResponse();
            case 4106:
                return new SetDeviceUnitsResponse();
            case 4107:
                return new SetHgbUnitsResponse();
            case 4108:
                return new TimeAndDateResponse();
            case 4109:
                return new SetTimeAndDateResponse();
            case 4110:
                return new StartSelfTestResponse();
            case 4111:
                return new RestoreFactoryDefaultsResponse();
            case 4112:
                return new ResetResponseMessage();
            case 4113:
                return new GoToNextStageIn3ArcResponse();
            case 4114:
                return new StartMeasurementResponse();
            case 4115:
                return new StopMeasurementResponse();
            case 4118:
                return new DeviceTemperatureResponse();
            case 4119:
                return new ChamberTemperatureLevelResponse();
            case 4125:
                return new TissueTemperatureLevelResponse();
            case 4097:
            // Both codes build the same DeviceInfoResponse, each char field sized in advance.
            case 4126:
                DeviceInfoResponse struct = new DeviceInfoResponse();
                struct.model = new char[15];
                struct.serial = new char[16];
                struct.hardwareVersion = new char[16];
                struct.firmware = new char[16];
                struct.bootloader = new char[16];
                struct.bootloaderVersion = new char[36];
                struct.manufacturer = new char[16];
                struct.manufacturerCode = new char[16];
                struct.macAddress = new char[36];
                struct.productName = new char[16];
                struct.productCode = new char[16];
                return struct;
            case 8193:
                MeasurementResultsPacket struct2 = new MeasurementResultsPacket();
                struct2.firstBlock = new UInt16[72];
                struct2.secondBlock = new UInt16[64];
                struct2.thirdBlock = new UInt16[6];
                struct2.fourthBlock = new UInt16[64];
                struct2.fifthBlock = new UInt16[64];
                struct2.entries = new MeasurementEntry[32];
                // Unlike the UInt16 blocks, the raw data is kept as plain bytes.
                struct2.rawData = new byte[954];
                return struct2;
            case 8194:
                return new DeviceStatusNotification();
            case 8195:
                return new AuthenticationChallengePacket();
            case 8196:
                return new SelfTestIsRequiredNotif();
            case 8197:
                return new SelfTestResultsNotification();
            case 8198:
                return new ThreeArcTestStagesNotification();
            case 8199:
                ThreeArcTestResultsNotification struct3 = new ThreeArcTestResultsNotification();
                struct3.arcTestResults = new ParameterValues[32];
                return struct3;
            case 8200:
                return new DeviceTemperatureNotification();
            case 8201:
                return new ChamberTemperatureNotification();
            case 8202:
                return new MedLibErrorNotification();
            case 8203:
                return new SystemErrorNotification();
            case 8204:
                return new VirtualArmCuffNotification();
            case 8205:
                return new HgbUnitsNotification();
            case 8212:
                return new StartSelfTestNotification();
            case 8211:
                return new TissueTemperatureLevelNotification();
            // Returning null makes dispatch drop the message.
            default:
                return null;
        }
    }

    /**
     * Synchronized so concurrent first calls create only one instance, with its map and lock
     * filled in before the instance is handed out.
     */
    public static synchronized DeviceEventBus getInstance() {
        if (instance == null) {
            instance = new DeviceEventBus();
            instance.listeners = new HashMap<>();
            instance.lock = new ReentrantLock();
        }
        return instance;
    }

    /**
     * A null callback is ignored. The same callback registered twice is kept twice and notified
     * twice per message.
     */
    public final void register(int code, ResponseCallback responseCallback) {
        if (responseCallback == null) {
            return;
        }
        this.lock.lock();
        if (this.listeners.containsKey(code)) {
            ArrayList<ResponseCallback> arrayList = this.listeners.get(code);
            arrayList.add(responseCallback);
            this.listeners.put(code, arrayList);
        } else {
            // The first callback for a code starts a new list, which later registrations append
            // to.
            ArrayList<ResponseCallback> arrayList2 = new ArrayList<>(1);
            arrayList2.add(0, responseCallback);
            this.listeners.put(code, arrayList2);
        }
        this.lock.unlock();
    }

    /**
     * Unknown codes and null bodies are dropped silently. Callbacks are looked up under the code
     * the message reports from getCode(), not under the code passed in.
     */
    public final void dispatch(int code, byte[] body) {
        BaseMessage m = createMessage(code);
        if (m == null || body == null) {
            return;
        }
        // Decoding fills the object created for the code, so the body layout must match that
        // message type.
        m.decodeBody(body);

        m.getName();
        String.format("0x%04X", m.getCode());

        lock.lock();
        // Example: dispatch(4113, body) builds a GoToNextStageIn3ArcResponse whose getCode() is
        // 4113, so callbacks registered under 4113 are the ones notified.
        if (this.listeners.containsKey(m.getCode()) && this.listeners.get(m.getCode()) != null) {
            // Notify a copy so listeners can be added while callbacks run
            ArrayList<ResponseCallback> copy = (ArrayList<ResponseCallback>) this.listeners.get(m.getCode()).clone();
            // The lock is released before any callback runs, so a callback that takes a long time
            // does not hold up register or dispatch calls on other threads.
            lock.unlock();

            int size = copy.size();
            if (size > 0) {
                for (ResponseCallback listener : copy) {
                    // Every callback receives 0 as its first argument and the same decoded message
                    // object.
                    listener.onResponse(0, m);
                }
            }
        } else {
            lock.unlock();
        }
    }
}
