/*
 * Scans for devices, connects to the one the user taps, and reacts to connection status codes.
 * onResume gates scanning behind Bluetooth, permissions, location and an existing connection, and
 * each check returns early. refreshDevices starts a scan and schedules its stop on a main-thread
 * handler; onLeScan refreshes the list as devices appear. The BleAppDeviceManager is shared
 * through Config. Its scan and connection listeners are added in onCreate and removed in
 * onDestroy, together with any pending handler work.
 */
package com.velnovel.device;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.BleAppDeviceManager;
import com.velnovel.Config;
import com.velnovel.R;
import com.velnovel.common.BaseActivity;
import com.velnovel.common.CancelableAlertDialog;
import com.velnovel.singular.mobile.sdk.device.IOnLeScanListener;
import com.velnovel.singular.mobile.sdk.device.IOnUpdateDeviceConnectionListener;
import com.velnovel.utils.DeviceVersionDialog;

import java.util.ArrayList;

import unnamed.ConnectValidDeviceDialogClickListener;
import unnamed.DeviceRunnable;
import unnamed.DisConnectValidDeviceDialogClickListener;
import unnamed.LocationDialogClickListener;

/**
 * Entry of the measuring device (started by InvestigationActivity's "measure"): lists the Velnovel
 * devices a scan finds, connects to the one tapped and, once the device is accepted, opens
 * DeviceHomePageActivity, which starts the measurement. The measured values come back through
 * request code 29 and are handed on to the caller ("velnovel_params").
 */
public class DeviceActivity extends BaseActivity implements IOnLeScanListener, IOnUpdateDeviceConnectionListener {

    /**
     * Taken from Config, or created and stored there on the first launch, so later instances reuse
     * the same manager.
     */
    public BleAppDeviceManager mDeviceManager;
    public DeviceAdapter deviceAdapter;
    /**
     * Replaced with a new list, never mutated in place, on each refresh and each scan hit.
     */
    public ArrayList<BluetoothDevice> deviceList = new ArrayList<>();
    public View statusView;
    /**
     * Handed to DeviceHomePageActivity as the VIRTUAL_ARM_CUFF extra.
     */
    public int virtualArmCuff;
    /**
     * Set when the user confirms a disconnect, so the status callback that follows skips its
     * toast; onUpdateDeviceStatus clears it.
     */
    public boolean disconnectRequested;
    /**
     * Bound to the main looper so the delayed scan-stop step runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BleAppDeviceManager getDeviceManager() {
        return mDeviceManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
            getSupportActionBar().setTitle("");
        }
        // one manager for the app's device screens, kept in Config (DeviceRequests and the device pages read it there)
        mDeviceManager = Config.INSTANCE.getMBleAppDeviceManager();
        if (mDeviceManager == null) {
            mDeviceManager = new BleAppDeviceManager(this);
            Config.INSTANCE.setMBleAppDeviceManager(mDeviceManager);
        }
        statusView = findViewById(R.id.progress_bar);
        deviceAdapter = new DeviceAdapter(this);
        RecyclerView list = findViewById(R.id.device_available_lv);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(deviceAdapter);
        findViewById(R.id.scan_btn).setOnClickListener(v -> refreshDevices());
        findViewById(R.id.device_open_ble).setOnClickListener(
                v -> startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)));
        // Paired with the removals in onDestroy.
        mDeviceManager.addScanListener(this);
        mDeviceManager.addConnectionListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the enable-Bluetooth screen or the location
        // settings repeats all the checks.
        boolean bluetoothOn = mDeviceManager.isBluetoothOn();
        findViewById(R.id.device_open_ble).setVisibility(bluetoothOn ? View.GONE : View.VISIBLE);
        if (!bluetoothOn) {
            return;
        }
        if (!hasScanPermissions()) {
            // Requests the three permissions even below Android 12. The answer arrives in
            // onRequestPermissionsResult, which ignores the request code.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, 1);
            return;
        }
        LocationManager location = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!location.isLocationEnabled()) {
            new AlertDialog.Builder(this).setMessage(com.talrilor.kividoctors.R.string.location_disabled)
                    .setPositiveButton(R.string.ok, new LocationDialogClickListener(this)).show();
            return;
        }
        // With a device already connected, a dialog offers to measure or disconnect instead of
        // scanning.
        if (mDeviceManager.isConnected()) {
            new AlertDialog.Builder(this).setMessage(R.string.device_connected)
                    .setPositiveButton(R.string.device_measure, new ConnectValidDeviceDialogClickListener(this))
                    .setNegativeButton(R.string.device_disconnect, new DisConnectValidDeviceDialogClickListener(this))
                    .show();
            return;
        }
        refreshDevices();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was cancelled. Otherwise every permission is
        // rechecked instead of reading the array.
        if (grantResults.length > 0 && hasScanPermissions()) {
            refreshDevices();
        }
    }

    private boolean hasScanPermissions() {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // Below Android 12 (S) fine location is enough; from S on, scan and connect are also
        // required.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || (checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED);
    }

    /** Empties the list and scans again; the progress view shows while the scan runs. */
    public void refreshDevices() {
        deviceList = new ArrayList<>();
        // Kinds 0 and 1 run at once on this thread, and only kind 2 is deferred.
        new DeviceRunnable(this, 0).run();
        statusView.setVisibility(View.VISIBLE);
        new DeviceRunnable(this, 1).run();
        // Cancels the stop step of any earlier refresh, so a repeated tap restarts the full
        // SCAN_PERIOD instead of letting the old timer fire early.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new DeviceRunnable(this, 2), BleAppDeviceManager.SCAN_PERIOD);
    }

    @Override
    public void onLeScan(BluetoothDevice device, byte[] broadCastDatas) {
        // Acts only on devices the manager has recorded as discovered, and snapshots that whole
        // collection. The UI work is posted because this callback may come from another thread.
        if (mDeviceManager.deviceManager.discoveredDevices.contains(device)) {
            deviceList = new ArrayList<>(mDeviceManager.deviceManager.discoveredDevices);
            runOnUiThread(new DeviceRunnable(this, 0));
        }
    }

    /** A tap on a device connects to it, or offers to disconnect the one already connected. */
    public void onDeviceClick(BluetoothDevice device) {
        // A tap on the connected device asks for confirmation before disconnecting; a tap on any
        // other device connects to it.
        if (mDeviceManager.isConnected() && device.getAddress().equals(mDeviceManager.getConnectedDeviceAddress())) {
            new CancelableAlertDialog(this, getString(R.string.disconnect_confirmation), v -> {
                getDeviceManager().disConnect();
                disconnectRequested = true;
            }).show();
            return;
        }
        // The loading dialog stays up until onUpdateDeviceStatus dismisses it, whatever code
        // arrives.
        showLoadingDialog(getString(R.string.loading), false);
        mDeviceManager.connect(device.getAddress());
    }

    @Override
    public void onUpdateDeviceStatus(int code) {
        // Callbacks that come in while the screen is closing are ignored.
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        switch (code) {
            // Code 1001 opens the device home page under request code 29, whose result
            // onActivityResult handles.
            case 1001:
                Intent intent = new Intent(this, DeviceHomePageActivity.class);
                intent.putExtra("VIRTUAL_ARM_CUFF", virtualArmCuff);
                startActivityForResult(intent, 29);
                break;
            case 1004:
                // The version dialog is built right away on the calling thread; only its show() is
                // posted to the UI thread.
                runOnUiThread(new DeviceVersionDialog(this)::show);
                break;
            default:
                if (disconnectRequested) {
                    disconnectRequested = false;
                } else {
                    // A code of 1003 shows connection_failed; any other code not handled above
                    // shows connection_disconnected.
                    Toast.makeText(this, code == 1003 ? R.string.connection_failed : R.string.connection_disconnected,
                            Toast.LENGTH_SHORT).show();
                }
                runOnUiThread(new DeviceRunnable(this, 3));
        }
    }

    @Override
    public void onUpdateDevicePairing(int code) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK from request 29 is forwarded, and its Intent is passed on unchanged, so
        // "velnovel_params" reaches this screen's caller; any other result leaves the screen open.
        if (requestCode == 29 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending scan-stop step so it does not run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        mDeviceManager.removeScanListener(this);
        mDeviceManager.removeConnectionListener(this);
        super.onDestroy();
    }

    /** The devices found, one row each (device_item). */
    public static class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.Holder> {
        public final DeviceActivity activity;
        public ArrayList<BluetoothDevice> devices = new ArrayList<>();

        public DeviceAdapter(DeviceActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.device_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            BluetoothDevice device = devices.get(position);
            // The connection state is read when the row is bound, so rows show a new state only
            // once they are bound again.
            boolean connected = activity.mDeviceManager.isConnected()
                    && device.getAddress().equals(activity.mDeviceManager.getConnectedDeviceAddress());
            // Every row shows the app name, not the Bluetooth device name; only the address tells
            // devices apart.
            holder.name.setText(R.string.app_name);
            holder.address.setText(device.getAddress());
            holder.status.setImageResource(connected ? R.mipmap.device_available : R.mipmap.device_unavailable);
            holder.button.setText(connected ? R.string.device_disconnect : com.talrilor.kividoctors.R.string.connect);
            holder.itemView.setOnClickListener(v -> activity.onDeviceClick(device));
            // The button and the whole row trigger the same onDeviceClick.
            holder.button.setOnClickListener(v -> activity.onDeviceClick(device));
        }

        public static class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView address;
            final ImageView status;
            final TextView button;

            Holder(View view) {
                super(view);
                name = view.findViewById(R.id.device_name);
                address = view.findViewById(R.id.device_address_tv);
                status = view.findViewById(R.id.device_status_iv);
                button = view.findViewById(R.id.device_item_button);
            }
        }
    }
}
