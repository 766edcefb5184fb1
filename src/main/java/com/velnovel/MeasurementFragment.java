/*
 * Shows the values of the running measurement in a list and, when it ends, offers them in a
 * dialog. Measurement events arrive off the UI thread and are posted to it as
 * MeasurementFragmentTask runs: kind 0 for new results or an interruption, kind 1 for the finish.
 * showValues rebuilds the shared params list that both screens display from. The fragment
 * registers with VelnovelMeasurementManager in onViewCreated and removes itself in onDestroy.
 * Closing the dialog by any route resets the measurement.
 */
package com.velnovel;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.constants.DeviceConstant;
import com.velnovel.measurement.MeasurementItemAdapter;
import com.velnovel.measurement.Velnovel;
import com.velnovel.singular.mobile.sdk.VelnovelMeasurementManager;
import com.velnovel.singular.mobile.sdk.device.DeviceStatus;
import com.velnovel.singular.mobile.sdk.measurement.IMeasurementListener;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DeviceManager;
import unnamed.MeasurementFragmentTask;

/**
 * The measurement screen's body (in MeasurementActivity). It shows the values of the running
 * measurement; when the measurement finishes it lists the results, and OK hands them to the
 * calling screen as the "velnovel_params" list of Velnovel items (id = position in
 * RangeConstant.PARAMETER_NAMES).
 */
public class MeasurementFragment extends Fragment implements IMeasurementListener {

    /**
     * Shared with the list adapter: showValues clears and refills this same list, then notifies
     * the adapter that was built on it.
     */
    public final ArrayList<Velnovel> params = new ArrayList<>();
    public MeasurementItemAdapter adapter;
    public TextView outputView;
    /**
     * Holds the results dialog from refreshUi until handleDismiss clears it.
     */
    public Dialog resultDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_measurement, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        outputView = view.findViewById(R.id.measurement_output);
        RecyclerView list = view.findViewById(R.id.params_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MeasurementItemAdapter(params);
        list.setAdapter(adapter);
        CheckBox receive = view.findViewById(R.id.chkbox_receive);
        receive.setOnCheckedChangeListener((button, isChecked) -> handleCheckedChange(this, button, isChecked));
        // Checked only after the listener is attached, so that if the box starts unchecked the
        // change passes through handleCheckedChange and turns notifyEnabled on.
        receive.setChecked(true);
        view.findViewById(R.id.btn_clear_measurementdata).setOnClickListener(v -> onViewClick(this, v));
        // Without a manager the fragment is never registered and receives no measurement events.
        if (VelnovelMeasurementManager.instance != null) {
            VelnovelMeasurementManager.instance.registerFragment(this);
        }
    }

    @Override
    public void onDestroy() {
        if (VelnovelMeasurementManager.instance != null) {
            // Locks the listener collection while removing, so the removal cannot interleave with
            // other code that synchronizes on the same collection.
            synchronized (VelnovelMeasurementManager.instance.measurement.listeners) {
                VelnovelMeasurementManager.instance.measurement.listeners.remove(this);
            }
        }
        super.onDestroy();
    }

    public final boolean isMeasuring() {
        VelnovelMeasurementManager manager = VelnovelMeasurementManager.instance;
        return manager != null && manager.measurement.measuring;
    }

    // ---- measurement events; they arrive off the UI thread ----

    @Override
    public void onMeasurementResultsAvailable(int count) {
        post(0);
    }

    @Override
    public void onMeasurementFinished() {
        post(1);
    }

    @Override
    public void onMeasurementInterrupted(int reason) {
        // An interruption takes the same path as new results, so the screen keeps showing the
        // newest values.
        post(0);
    }

    @Override
    public void onDeviceStatusChanged(DeviceStatus deviceStatus) {
    }

    @Override
    public void onConnectionStatusChanged(int status) {
    }

    /**
     * If the fragment is no longer attached, getActivity returns null and the event is dropped.
     */
    private void post(int kind) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new MeasurementFragmentTask(this, kind));
        }
    }

    /** Shows the values of the newest results packet. */
    public static void updateUi(MeasurementFragment fragment) {
        VelnovelMeasurementManager manager = VelnovelMeasurementManager.instance;
        // Reads the packet numbered by the current count, which is the newest one. If there are no
        // values, the list is filled with nulls, which showValues skips.
        HashMap<Integer, Float> values = manager.getValues(manager.measurement.getCount());
        ArrayList<Float> list = new ArrayList<>();
        for (int i = 0; i < DeviceConstant.capabilityNames.length; i++) {
            // Position i matches capabilityNames[i], so the list always has one slot per
            // capability name.
            list.add(values == null ? null : values.get(i));
        }
        showValues(fragment, list);
    }

    /** At the end of a measurement: offers its values, or reports that there are none. */
    public static void refreshUi(MeasurementFragment fragment) {
        // When no value survived the filter in showValues, only a message is shown and no dialog
        // opens.
        if (fragment.params.isEmpty()) {
            fragment.outputView.setText(R.string.parameter_invalid);
            return;
        }
        Dialog dialog = new Dialog(fragment.requireContext());
        dialog.setContentView(R.layout.params_show);
        RecyclerView list = dialog.findViewById(R.id.params_list);
        list.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        // This is a copy, so a later showValues that clears params cannot change the dialog's rows
        // or the list handed back by OK.
        ArrayList<Velnovel> results = new ArrayList<>(fragment.params);
        list.setAdapter(new MeasurementItemAdapter(results));
        dialog.findViewById(R.id.btnOk).setOnClickListener(v -> onDialogItemClick(dialog, results, fragment, v));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> onDialogItemClick(dialog, results, fragment, v));
        // Runs on every dismissal, whether from OK, from Cancel, or from the back key.
        dialog.setOnDismissListener(d -> handleDismiss(fragment, d));
        fragment.resultDialog = dialog;
        dialog.show();
    }

    /** One item per measured value (0, the mark of a value the device could not measure, and a missing value are left out). */
    public static void showValues(MeasurementFragment fragment, ArrayList<Float> values) {
        fragment.params.clear();
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                Float value = values.get(i);
                // Skips both null and zero or negative readings.
                if (value == null || value <= 0) {
                    continue;
                }
                // Whole numbers drop the fraction and others keep it: 72.0 gives "72", while 36.6
                // gives "36.6".
                String text = value == Math.floor(value) ? String.valueOf(value.intValue()) : String.valueOf(value);
                // The item id is the capability index i, not the item's position in params.
                fragment.params.add(new Velnovel(i, text, true,
                        fragment.getString(DeviceConstant.capabilityNames[i]), null, null));
            }
        }
        fragment.adapter.notifyDataSetChanged();
        // Shows the number of items kept; for example, three readings show the measurement_param
        // text followed by " 3".
        fragment.outputView.setText(fragment.getString(R.string.measurement_param) + " " + fragment.params.size());
    }

    public static void onViewClick(MeasurementFragment fragment, View view) {
        if (view.getId() == R.id.btn_clear_measurementdata) {
            // Resets the manager's measurement and then empties the displayed list.
            VelnovelMeasurementManager.instance.measurement.reset();
            showValues(fragment, null);
        }
    }

    /** "Receive measurement": the measurement manager passes results on only while it is checked. */
    public static void handleCheckedChange(MeasurementFragment fragment, CompoundButton button, boolean isChecked) {
        DeviceManager.getInstance(fragment.requireContext()).notifyEnabled = isChecked;
    }

    /** OK hands the results to the calling screen and closes; Cancel keeps measuring. */
    public static void onDialogItemClick(Dialog dialog, ArrayList results, MeasurementFragment fragment, View view) {
        if (view.getId() == R.id.btnOk) {
            Activity activity = fragment.requireActivity();
            // Puts the dialog's copy of the results into the result Intent under
            // "velnovel_params".
            activity.setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("velnovel_params", results));
            dialog.dismiss();
            // The dialog is dismissed before finishing, so handleDismiss also resets the
            // measurement on this path.
            activity.finish();
        } else {
            dialog.dismiss();
        }
    }

    public static void onDialogClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /** Once the results are shown, the measurement manager is cleared for the next measurement. */
    public static void handleDismiss(MeasurementFragment fragment, DialogInterface dialog) {
        fragment.resultDialog = null;
        VelnovelMeasurementManager.instance.measurement.reset();
    }
}
