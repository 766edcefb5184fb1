/*
 * Robolectric test that walks the measuring flow with FakeVelnovelDevice answering over Bluetooth.
 * The flow runs from DeviceActivity's scan list through DeviceHomePageActivity to
 * MeasurementActivity. Each screen starts the next for a result, and Robolectric only records
 * these starts. So the test builds each activity from the recorded intent and hands each result
 * back up the chain itself. The device is closed after every test, which clears the SDK's static
 * managers so the next test starts from none.
 */
package com.velnovel;

import static com.velnovel.FakeVelnovelDevice.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.device.DeviceActivity;
import com.velnovel.device.DeviceHomePageActivity;
import com.velnovel.measurement.MeasurementActivity;
import com.velnovel.measurement.Velnovel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** From "measure" to the measured values handed back, through the device screens. */
@RunWith(RobolectricTestRunner.class)
public class DeviceActivityTest {
    /**
     * A new device per test; its constructor enables the adapter and hooks GATT connections to
     * this device.
     */
    private final FakeVelnovelDevice device = new FakeVelnovelDevice();

    @After
    public void tearDown() {
        device.close();
    }

    @Test
    public void findsConnectsMeasuresAndHandsTheValuesBack() {
        Application app = RuntimeEnvironment.getApplication();
        // Scanning and connecting need location and the two Bluetooth permissions granted, with
        // location switched on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // Raw value 72 at parameter position 0 and 135 at position 5 go into every results packet
        // the device sends.
        device.values[0] = 72;
        device.values[5] = 135;
        // The scan result is in place before DeviceActivity starts scanning.
        device.advertise();

        Intent measure = new Intent(app, DeviceActivity.class).putExtra("age", "40").putExtra("sex", "M");
        DeviceActivity devices = Robolectric.buildActivity(DeviceActivity.class, measure).setup().get();
        RecyclerView list = devices.findViewById(R.id.device_available_lv);
        // Waits for the scan to list exactly the one device.
        await(() -> list.getAdapter().getItemCount() == 1);
        // Exact measure specs make the list lay out its rows, so child 0 exists to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();

        ShadowActivity.IntentForResult home = next(devices);
        assertEquals(DeviceHomePageActivity.class.getName(), home.intent.getComponent().getClassName());
        DeviceHomePageActivity homePage = Robolectric.buildActivity(DeviceHomePageActivity.class, home.intent).setup().get();
        ShadowActivity.IntentForResult measurement = next(homePage);
        MeasurementActivity measuring = Robolectric.buildActivity(MeasurementActivity.class, measurement.intent).setup().get();

        // Start opens a dialog while measuring. Stop ends the measurement, and the start button
        // showing again marks the results as ready.
        measuring.findViewById(R.id.measurement_start).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        measuring.findViewById(R.id.measurement_stop).performClick();
        await(() -> measuring.findViewById(R.id.measurement_start).getVisibility() == View.VISIBLE);
        Dialog results = ShadowDialog.getLatestDialog();
        results.findViewById(R.id.btnOk).performClick();

        // Confirming the results finishes MeasurementActivity. Its result passes to the home page,
        // which finishes in turn and passes its own result to DeviceActivity.
        assertTrue(measuring.isFinishing());
        shadowOf(homePage).receiveResult(measurement.intent, shadowOf(measuring).getResultCode(),
                shadowOf(measuring).getResultIntent());
        assertTrue(homePage.isFinishing());
        shadowOf(devices).receiveResult(home.intent, shadowOf(homePage).getResultCode(),
                shadowOf(homePage).getResultIntent());
        assertTrue(devices.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(devices).getResultCode());
        // Raw 72 comes back as "72" for heart rate, while raw 135 at position 5 comes back as
        // "13.5".
        ArrayList<Velnovel> values = shadowOf(devices).getResultIntent().getParcelableArrayListExtra("velnovel_params");
        assertEquals(new Velnovel(0, "72", true, "Heart rate", null, null), values.get(0));
        assertEquals(5, values.get(1).getId());
        assertEquals("13.5", values.get(1).getValue());
    }

    /**
     * Passes when building and destroying the page throws nothing after the manager is cleared.
     */
    @Test
    public void theDevicePageRestoredWithoutItsManagerCloses() {
        // as when the app is started again under the page: no manager in Config yet
        Config.INSTANCE.setMBleAppDeviceManager(null);
        Intent page = new Intent(RuntimeEnvironment.getApplication(), DeviceHomePageActivity.class).putExtra("VIRTUAL_ARM_CUFF", 1);
        Robolectric.buildActivity(DeviceHomePageActivity.class, page).setup().destroy();
    }

    /**
     * Waits until the activity has started another for a result, takes that start off the queue
     * and checks request code 29, which both steps of the flow use.
     */
    private static ShadowActivity.IntentForResult next(Activity activity) {
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(29, next.requestCode);
        return next;
    }
}
