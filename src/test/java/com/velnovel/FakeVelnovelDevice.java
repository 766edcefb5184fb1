/*
 * Plays a measuring device for Robolectric tests. The constructor builds a GATT service with a
 * write and a notify characteristic and registers onConnect. onConnect takes the app's GATT
 * callback and wraps it, so each write reaches onRequest before the app hears that it completed.
 * onRequest dispatches on the request code and updates the shared requests list and authenticated
 * flag. It queues replies through send, which seals each frame with its CRC and delivers it in
 * chunks from the radio thread. A measurement starts only after the app answers the challenge sent
 * with the capability reply, and close must run after each test.
 */
package com.velnovel;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.velnovel.singular.mobile.sdk.VelnovelDeviceManager;
import com.velnovel.singular.mobile.sdk.VelnovelMeasurementManager;
import com.velnovel.singular.mobile.sdk.common.utils.CrcUtil;
import com.velnovel.singular.mobile.sdk.device.BluetoothLeService;
import com.velnovel.singular.mobile.sdk.device.CommonDeviceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import unnamed.DeviceEventBus;
import unnamed.DeviceManager;
import unnamed.MeasurementManager;
import unnamed.MessageManager;

/**
 * Test stand-in for the Velnovel measuring device, played through Robolectric's Bluetooth shadows.
 * It advertises itself to the LE scanner, accepts the GATT connection, answers each request frame
 * the app writes with the frames the app reads (from the values a test sets here), sends its
 * authentication challenge after the capability query and checks the reply with the rule of the
 * native stand-in (stubs/jni/Velnovel-lib-api). Its frames arrive in 20-byte notifications on a
 * thread of its own, as from a Bluetooth stack.
 */
public class FakeVelnovelDevice {
    public static final String ADDRESS = "00:11:22:33:44:55";

    /**
     * A test may change these fields before the app connects; they feed the device-info and
     * pairing replies.
     */
    public int firmwareId = 0x0500;
    public String firmwareVersion = "3.97.22.00";
    public String serialNumber = "SN0001";
    public int pairingCode = 1234;
    /**
     * 32 capability bytes are copied into the capability reply at offset 10; the constructor sets
     * the first 30 to 1 and leaves the last two at 0.
     */
    public byte[] capabilities = new byte[32];
    public byte[] challenge = {0x12, 0x34, 0x56, 0x78};
    /** Raw value and quality word per parameter position of each results packet. */
    public final int[] values = new int[32];
    public final int[] quality = new int[32];
    /**
     * Number of results frames one measurement sends.
     */
    public int packets = 4;
    /** Request codes the device leaves unanswered. */
    public final List<Integer> silentCodes = new ArrayList<>();

    /**
     * Volatile because onRequest writes these on the thread that delivers GATT writes, while a
     * test may read them on its own thread.
     */
    public volatile boolean authenticated;
    public volatile byte[] authReply;
    /**
     * Records every request code received, silent ones included. Additions lock the list, so
     * readers should lock it too.
     */
    public final List<Integer> requests = new ArrayList<>();

    public final BluetoothDevice device;
    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic notify;
    /**
     * A single thread keeps the chunks of successive frames in the order they were sent.
     */
    private final ExecutorService radio = Executors.newSingleThreadExecutor();
    /**
     * Both are set in onConnect, and send delivers through app, so sending works only after a
     * connection.
     */
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;

    public FakeVelnovelDevice() {
        Context context = RuntimeEnvironment.getApplication();
        // The adapter is enabled before the device is looked up and before any scan.
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(ADDRESS);
        service = new BluetoothGattService(CommonDeviceManager.BLE_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(CommonDeviceManager.WRITE_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(CommonDeviceManager.NOTIFY_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(notify);
        // Every connectGatt on this device ends in onConnect.
        shadowOf(device).setGattConnectionInterceptor(this::onConnect);
        // Android binds the app's BluetoothLeService; Robolectric needs to be told which binder that gives.
        BluetoothLeService leService = Robolectric.setupService(BluetoothLeService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, BluetoothLeService.class), leService.onBind(new Intent()));
        for (int i = 0; i < 30; i++) {
            capabilities[i] = 1;
        }
    }

    /** Its advertisement carries the Velnovel signature in its manufacturer data. */
    public void advertise() {
        byte[] record = {19, (byte) 0xFF, 0x7b, 0x75, (byte) 0xc4, (byte) 0x9d, 0x20, 0x4a, 0x34, 0x07, 0x1a, 0x0b,
                0x53, 0x58, 0x53, (byte) 0xeb, 0x08, 0x30, 0x70, 0x01, 2, 1, 6};
        // parseFromBytes is hidden API on ScanRecord, so it is reached by reflection. The result
        // carries RSSI -60 and timestamp 0 and is added to the shadow LE scanner.
        ScanRecord scanRecord = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ReflectionHelpers.ClassParameter.from(byte[].class, record));
        ScanResult result = new ScanResult(device, scanRecord, -60, 0);
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(result);
    }

    /**
     * Keeps the app's callback and installs a wrapper that forwards connection, discovery and
     * write callbacks. On a write the wrapper runs onRequest first, so replies are already queued
     * when the app learns its write completed.
     */
    private void onConnect(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        shadow.addDiscoverableService(service);
        app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                onRequest(c.getValue());
                app.onCharacteristicWrite(g, c, status);
            }
        });
        // connectGatt returns before the stack reports the link
        new Handler(Looper.getMainLooper()).post(() ->
                app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    private void onRequest(byte[] frame) {
        // The request code is the little-endian 16-bit word at bytes 4 and 5. It is recorded
        // before the silent check, so silent requests still show in requests.
        int code = word(frame, 4);
        synchronized (requests) {
            requests.add(code);
        }
        if (silentCodes.contains(code)) {
            return;
        }
        switch (code) {
            case 1:
            case 30:
                send(deviceInfo(code));
                break;
            case 4:
                // The app's answer to the challenge is in bytes 10 to 13, and bytes 6 and 9 must
                // echo the first and last challenge bytes.
                authReply = new byte[]{frame[10], frame[11], frame[12], frame[13]};
                int c = (challenge[0] & 0xFF) << 24 | (challenge[1] & 0xFF) << 16 | (challenge[2] & 0xFF) << 8 | challenge[3] & 0xFF;
                // The expected answer rotates the big-endian challenge left by 8 bits and XORs it
                // with 0xA5A5A5A5. For 0x12345678 that is 0x34567812 ^ 0xA5A5A5A5 = 0x91F3DDB7.
                int expected = (c << 8 | c >>> 24) ^ 0xA5A5A5A5;
                authenticated = frame[6] == challenge[0] && frame[9] == challenge[3]
                        && word32(authReply) == expected;
                break;
            case 5:
                // The challenge frame is queued right behind the capability reply, so
                // authentication follows the capability query at once.
                byte[] caps = response(4101, 44, code, 1);
                System.arraycopy(capabilities, 0, caps, 10, 32);
                send(caps);
                byte[] auth = frame(8195, 12);
                System.arraycopy(challenge, 0, auth, 6, 4);
                send(auth);
                break;
            case 3:
                byte[] pairing = response(4099, 16, code, 1);
                put(pairing, 10, pairingCode);
                send(pairing);
                break;
            case 18:
                byte[] start = response(4114, 14, code, 1);
                // The start reply carries status 0 when authenticated and 11 otherwise, and only
                // an authenticated start sends measurement frames.
                put(start, 10, authenticated ? 0 : 11);
                send(start);
                if (authenticated) {
                    measure();
                }
                break;
            default:
                // Reply codes are 0x1000 plus the request code, the same rule the explicit cases
                // follow (request 5 gets 4101). Request 2, for example, gets 4098 at 22 bytes from
                // LENGTHS, while codes missing from LENGTHS get 14 bytes.
                int reply = 0x1000 + code;
                send(response(reply, LENGTHS.getOrDefault(reply, 14), code, 1));
        }
    }

    /**
     * Queues a status frame with 2, then the results frames, then a status frame with 1, all
     * delivered on the radio thread in that order.
     */
    private void measure() {
        send(status(2));
        for (int n = 0; n < packets; n++) {
            byte[] results = frame(8193, 964);
            for (int i = 0; i < 32; i++) {
                // Slot i holds its value at 578 + 12i and its quality word 4 bytes later, each cut
                // to 16 bits. Slot 31 ends at byte 955, before the CRC at 962.
                put(results, 578 + 12 * i, values[i]);
                put(results, 578 + 12 * i + 4, quality[i]);
            }
            send(results);
        }
        send(status(1));
    }

    private byte[] status(int medicalStatus) {
        // An 18-byte status frame with fields at bytes 6, 8 and 12.
        byte[] status = frame(8194, 18);
        put(status, 6, medicalStatus);
        put(status, 8, 1);
        put(status, 12, 80);
        return status;
    }

    private byte[] deviceInfo(int code) {
        // Request 30 gets reply 4126 and request 1 gets 4097. Strings take two bytes per
        // character, so the serial number at 10 has room for 16 characters before the name at 42.
        byte[] info = response(code == 30 ? 4126 : 4097, 448, code, 1);
        chars(info, 10, serialNumber);
        chars(info, 42, "Velnovel");
        put(info, 106, firmwareId);
        chars(info, 108, "Velnovel FW");
        chars(info, 140, firmwareVersion);
        return info;
    }

    /**
     * Lengths of the default replies that differ from 14 bytes.
     */
    private static final Map<Integer, Integer> LENGTHS = new HashMap<>();

    static {
        LENGTHS.put(4098, 22);
        LENGTHS.put(4108, 16);
        LENGTHS.put(4118, 16);
        LENGTHS.put(4119, 16);
    }

    /**
     * Every frame opens with a 6-byte header: a fixed word, the total length including the 2 CRC
     * bytes, and the code. The rest starts zeroed.
     */
    private static byte[] frame(int code, int length) {
        byte[] f = new byte[length];
        put(f, 0, 59997);
        put(f, 2, length);
        put(f, 4, code);
        return f;
    }

    /**
     * Replies add the request code at byte 6 and a status at byte 8, so their payload starts at
     * byte 10.
     */
    private static byte[] response(int code, int length, int request, int status) {
        byte[] f = frame(code, length);
        put(f, 6, request);
        put(f, 8, status);
        return f;
    }

    /**
     * Writes the low 16 bits little-endian and drops the rest; 1234 (0x04D2) becomes D2 04.
     */
    private static void put(byte[] f, int offset, int value) {
        f[offset] = (byte) value;
        f[offset + 1] = (byte) (value >> 8);
    }

    /**
     * Each char takes two bytes via put. Nothing marks the end of the string, so unwritten bytes
     * stay zero.
     */
    private static void chars(byte[] f, int offset, String s) {
        for (int i = 0; i < s.length(); i++) {
            put(f, offset + 2 * i, s.charAt(i));
        }
    }

    /**
     * Reads a little-endian 16-bit word, the order put writes.
     */
    private static int word(byte[] f, int offset) {
        return (f[offset] & 0xFF) | (f[offset + 1] & 0xFF) << 8;
    }

    /**
     * Reads four bytes big-endian, unlike word, as the challenge check needs.
     */
    private static int word32(byte[] b) {
        return (b[0] & 0xFF) << 24 | (b[1] & 0xFF) << 16 | (b[2] & 0xFF) << 8 | b[3] & 0xFF;
    }

    /** Seals the frame with its CRC and sends it in 20-byte notifications. */
    public void send(byte[] f) {
        // The CRC covers every byte but the last two and is written into them, changing the
        // caller's array. A 448-byte info frame goes out as 22 chunks of 20 bytes and one of 8.
        byte[] body = new byte[f.length - 2];
        System.arraycopy(f, 0, body, 0, body.length);
        put(f, f.length - 2, CrcUtil.calculate(body));
        radio.execute(() -> {
            for (int offset = 0; offset < f.length; offset += 20) {
                byte[] chunk = new byte[Math.min(20, f.length - offset)];
                System.arraycopy(f, offset, chunk, 0, chunk.length);
                // The one notify characteristic is reused for each chunk; its value is set and
                // delivered on the radio thread before the next chunk.
                notify.setValue(chunk);
                app.onCharacteristicChanged(gatt, notify);
            }
        });
    }

    /** Runs the main looper until the condition holds, for at most 10 s of real time. */
    public static void await(BooleanSupplier condition) {
        // Real time bounds the wait while the looper clock advances 10 ms per round, and the 5 ms
        // sleep lets the radio thread deliver frames. Once the condition holds, a final idle runs
        // whatever is still queued.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // also moves the clock on, for the delayed messages of the SDK's own looper thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The SDK keeps its managers in static fields; each test starts without them. */
    public void close() {
        // Stops the radio thread and drops its queued sends, then quits the looper behind the
        // message queue. Every static manager and cached value is then cleared so the next test
        // builds them again.
        radio.shutdownNow();
        if (MessageManager.queueInstance != null) {
            MessageManager.queueInstance.handler.getLooper().quit();
        }
        MessageManager.queueInstance = null;
        DeviceEventBus.instance = null;
        DeviceManager.instance = null;
        MeasurementManager.instance = null;
        VelnovelDeviceManager.instance = null;
        VelnovelMeasurementManager.instance = null;
        Config.INSTANCE.setMBleAppDeviceManager(null);
        CommonDeviceManager.cachedBytes = null;
        CommonDeviceManager.firmwareVersion = null;
    }
}
