/*
 * Drives BleAppDeviceManager against a FakeVelnovelDevice under Robolectric, from advertising and
 * scanning through connection, authentication, a measurement and a device request. setUp builds a
 * new device and manager for each test and records every status code the manager reports into one
 * list, which the tests poll through await. connect is the shared opening, and it checks that the
 * scan found exactly the device's address before connecting. Each test sets the device's state
 * before calling connect, because connecting starts the exchange that reads that state.
 */
package com.velnovel;

import static com.velnovel.FakeVelnovelDevice.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnovel.singular.mobile.sdk.VelnovelMeasurementManager;
import com.velnovel.singular.mobile.sdk.device.IOnUpdateDeviceConnectionListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** The SDK finds, connects, authenticates and measures with the device (through BleAppDeviceManager). */
@RunWith(RobolectricTestRunner.class)
public class VelnovelDeviceTest {
    private FakeVelnovelDevice device;
    private BleAppDeviceManager manager;
    /**
     * Synchronized because the status listener adds to it while await's conditions read it;
     * pairing updates are ignored and only status codes are kept.
     */
    private final List<Integer> connection = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() {
        device = new FakeVelnovelDevice();
        manager = new BleAppDeviceManager(RuntimeEnvironment.getApplication());
        manager.addConnectionListener(new IOnUpdateDeviceConnectionListener() {
            @Override
            public void onUpdateDevicePairing(int code) {
            }

            @Override
            public void onUpdateDeviceStatus(int code) {
                connection.add(code);
            }
        });
    }

    @After
    public void tearDown() {
        device.close();
    }

    private void connect() {
        device.advertise();
        List<String> found = new ArrayList<>();
        manager.addScanListener((d, record) -> found.add(d.getAddress()));
        manager.scanLeDevice(true);
        // This is checked right after scanLeDevice, so the scan must report the advertisement
        // before the call returns, and a second report of the same address would fail here.
        assertEquals(List.of(FakeVelnovelDevice.ADDRESS), found);
        assertTrue(manager.deviceManager.discoveredDevices.contains(device.device));
        manager.connect(FakeVelnovelDevice.ADDRESS);
    }

    @Test
    public void findsConnectsAuthenticatesAndMeasures() {
        // These are raw readings per parameter index; quality 1 on index 1 makes its 97 read back
        // as 0 below, while indexes 5 and 12 come back divided by ten (135 gives 13.5, 740 gives
        // 7.4).
        device.values[0] = 72;
        device.values[1] = 97;
        device.quality[1] = 1;
        device.values[5] = 135;
        device.values[12] = 740;
        connect();
        // Status 1001 alone is not enough: the device must also have completed authentication
        // before the pairing code and firmware version are read.
        await(() -> connection.contains(1001) && device.authenticated);
        assertEquals("1234", manager.getPairingCode(FakeVelnovelDevice.ADDRESS));
        assertEquals("3.97.22.00", manager.getDeviceInfo().firmwareVersion);

        manager.startMeasurement();
        await(() -> manager.measurement.results != null);
        assertEquals(72, manager.measurement.results.get("heartRate"));
        HashMap<Integer, Float> values = VelnovelMeasurementManager.instance.getValues(device.packets);
        assertEquals(72f, values.get(0), 0);
        assertEquals(0f, values.get(1), 0);
        assertEquals(13.5f, values.get(5), 0);
        assertEquals(7.4f, values.get(12), 0);
    }

    @Test
    public void unsupportedFirmwareIsDisconnected() {
        // With this firmware id the manager must report 1004, never report 1001, and end
        // disconnected.
        device.firmwareId = 0x0200;
        connect();
        await(() -> connection.contains(1004));
        assertFalse(connection.contains(1001));
        assertFalse(manager.isConnected());
    }

    @Test
    public void unansweredRequestIsRetriedThenTimesOut() {
        // The device ignores code 22, so the temperature request gets no reply; the listener then
        // receives 65535 only after the device has seen the request three times, the first send
        // and two repeats.
        device.silentCodes.add(22);
        connect();
        await(() -> connection.contains(1001));
        List<Integer> codes = Collections.synchronizedList(new ArrayList<>());
        manager.registerToDeviceMessages((name, code, map) -> codes.add(code), "getDeviceTemperatureResponse");
        manager.getDeviceTemperature();
        await(() -> !codes.isEmpty());
        assertEquals(65535, (int) codes.get(0));
        assertEquals(3, Collections.frequency(device.requests, 22));
    }
}
