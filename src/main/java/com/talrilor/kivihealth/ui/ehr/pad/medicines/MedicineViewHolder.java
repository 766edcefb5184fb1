/*
 * Draws one medicine row of the list and keeps its editable panel in step with the Medicine it
 * shows. The constructor sets the fixed styling, the toggle listeners, the observable and the name
 * search watcher once for each holder. The adapter sets medicine and searchKey before each bind
 * call. bind either collapses the row or rebuilds an instructions panel inside instructionsLayout,
 * filling the duration, instruction and dosage spinners and restoring saved values from the
 * Medicine. increment and decrement change a numeric EditText in steps of 0.5.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.data.db.model.prescription.Medicine;
import com.talrilor.kivihealth.databinding.AdapterMedicinesItemBinding;
import com.talrilor.kivihealth.databinding.LayoutMedicineInstructsBinding;
import com.talrilor.kivihealth.model.response.DosageListItem;
import com.talrilor.kivihealth.model.response.InstructionItems;
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileSpinnerAdapter;
import com.talrilor.kivihealth.ui.ehr_new.listener.MedicineSearchListener;
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;
import com.talrilor.kivihealth.ui.home.calendar.CalendarBindingAdapter;
import com.talrilor.kivihealth.utils.Validator;

import java.util.ArrayList;

import unnamed.InstructButtonListener;
import unnamed.MedicineToggleClickListener;
import unnamed.MedicineInstructsClickListener;

public class MedicineViewHolder extends RecyclerView.ViewHolder implements MedicineSearchListener {

    public final AdapterMedicinesItemBinding binding;
    public final MedicinesNavigator navigator;
    public final MedicinesAdapter adapter;
    public final NewWritePrescriptionObservable observable;
    /**
     * Compared case-insensitively with each item's getLanguage() to choose which instruction and
     * dosage items appear; a null key matches no item, since equalsIgnoreCase(null) is false.
     */
    public String searchKey;
    /**
     * Assigned by the adapter; bind works only from its own argument and does not read this field.
     */
    public Medicine medicine;
    public static final int ZERO_INDEX = 0;


    public MedicineViewHolder(AdapterMedicinesItemBinding binding,
                              MedicinesNavigator navigator, MedicinesAdapter adapter,
                              NewWritePrescriptionObservable observable) {
        super(binding.getRoot());
        this.binding = binding;
        this.navigator = navigator;
        this.adapter = adapter;
        this.observable = observable;

        // Styling and listeners set here run once per holder, not once per bind, so they persist
        // when the holder is recycled.
        binding.expandIcon.setImageResource(R.drawable.ic_down_arrow_grey);
        View root = binding.getRoot();
        binding.layoutText.setBackgroundColor(root.getContext().getResources().getColor(R.color.color_f3f3f3));
        binding.medicineNameText.setTextColor(root.getContext().getResources().getColor(R.color.textColor));
        binding.medicineNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        binding.separatorView.setVisibility(View.VISIBLE);

        // The two toggle targets share one listener class and are told apart by the second
        // argument, 0 for the text area and 1 for the icon.
        View.OnClickListener layoutTextListener = new MedicineToggleClickListener(this, 0);
        binding.layoutText.setOnClickListener(layoutTextListener);

        View.OnClickListener expandIconListener = new MedicineToggleClickListener(this, 1);
        binding.expandIcon.setOnClickListener(expandIconListener);

        binding.setObservable(observable);

        // Added once here because adding it in bind would stack another watcher on every rebind.
        MedicineNameSearchWatcher textWatcher = new MedicineNameSearchWatcher(binding, navigator);
        binding.medicineNameInput.addTextChangedListener(textWatcher);
    }

    public void bind(Medicine medicine) {

        // A null medicine returns before anything else, so the navigator also gets no
        // onExpandedChanged call.
        if (medicine == null) {
            return;
        }
        View root = binding.getRoot();
        if (medicine.isExpanded()) {
            binding.medicineNameInput.setVisibility(View.VISIBLE);
            binding.expandIcon.setRotation(180);

            LinearLayout layout = binding.instructionsLayout;
            // Clearing first stops a recycled holder from showing an earlier item's panel beside
            // the new one.
            layout.removeAllViews();

            // The name input is disabled (and dimmed) when getRemoteFlag() is exactly 1.
            CalendarBindingAdapter.bindDisabledState(binding.medicineNameInput, medicine.getRemoteFlag() == 1);
            // setText fires the watcher added in the constructor, so expanding a row with a
            // non-empty salt also calls navigator.onSearchChanged.
            binding.medicineNameInput.setText(medicine.getSalt());
            // attachToRoot is false, so the panel is attached explicitly by addView below.
            LayoutMedicineInstructsBinding instructsBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(layout.getContext()), R.layout.layout_medicine_instructs, layout, false, null);

            layout.addView(instructsBinding.getRoot());

            // The same array goes to the spinner adapter and to DurationTypeSelectedListener,
            // which keeps spinner positions and array indexes in step.
            String[] durations = root.getContext().getResources().getStringArray(R.array.arr_medicine_durations);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(root.getContext(), R.layout.item_spinner, durations);
            instructsBinding.durationTypeSpinner.setAdapter(adapter);

            // Each of the eight buttons gets its own code, 0 to 7, together with this holder and
            // the same panel binding.
            View.OnClickListener plusListener = new InstructButtonListener(this, instructsBinding, 0);
            instructsBinding.plusIcon.setOnClickListener(plusListener);

            View.OnClickListener minusListener = new InstructButtonListener(this, instructsBinding, 1);
            instructsBinding.minusIcon.setOnClickListener(minusListener);

            View.OnClickListener morningPlusListener = new InstructButtonListener(this, instructsBinding, 2);
            instructsBinding.morningPlusIcon.setOnClickListener(morningPlusListener);

            View.OnClickListener morningMinusListener = new InstructButtonListener(this, instructsBinding, 3);
            instructsBinding.morningMinusIcon.setOnClickListener(morningMinusListener);

            View.OnClickListener noonPlusListener = new InstructButtonListener(this, instructsBinding, 4);
            instructsBinding.noonPlusIcon.setOnClickListener(noonPlusListener);

            View.OnClickListener noonMinusListener = new InstructButtonListener(this, instructsBinding, 5);
            instructsBinding.noonMinusIcon.setOnClickListener(noonMinusListener);

            View.OnClickListener nightPlusListener = new InstructButtonListener(this, instructsBinding, 6);
            instructsBinding.nightPlusIcon.setOnClickListener(nightPlusListener);

            View.OnClickListener nightMinusListener = new InstructButtonListener(this, instructsBinding, 7);
            instructsBinding.nightMinusIcon.setOnClickListener(nightMinusListener);

            // The listener is attached before setSelection further down, so restoring a saved
            // duration type can fire it and write the matching value back into the medicine.
            instructsBinding.durationTypeSpinner.setOnItemSelectedListener(
                    new DurationTypeSelectedListener(medicine, durations));

            ArrayList<InstructionItems> list = new ArrayList<>();

            // The default item always takes index 0, so in the group searches below index 0 means
            // that no saved group matched.
            InstructionItems in = new InstructionItems();
            in.setDefaultInstructions();
            in.resetId();
            list.add(in);

            if (medicine.getInstructiondata() != null) {
                for (InstructionItems item : medicine.getInstructiondata()) {
                    // Only items whose language equals searchKey, ignoring case, follow the
                    // default entry.
                    if (item.getLanguage().equalsIgnoreCase(searchKey)) {
                        list.add(item);
                    }
                }
            }

            // The spinner adapter gets a copy and the listener gets the original list; both hold
            // the same items in the same order, so a selected position means the same item in
            // each.
            ArrayList<InstructionItems> tem = new ArrayList<>(list);
            instructsBinding.instructionSpinner.setAdapter(new ProfileSpinnerAdapter(tem,
                    instructsBinding.instructionSpinner.getContext()));
            instructsBinding.instructionSpinner.setOnItemSelectedListener(
                    new InstructionSelectedListener(medicine, instructsBinding, list));

            ArrayList<DosageListItem> dList = new ArrayList<>();

            // Built the same way as the instruction list: a default item at index 0, then the
            // dosage items that match the language.
            DosageListItem tDos = new DosageListItem();
            tDos.setManualTimingToDefault();
            tDos.resetId();
            dList.add(tDos);

            if (medicine.getDosagedata() != null) {
                for (DosageListItem item : medicine.getDosagedata()) {
                    if (item.getLanguage().equalsIgnoreCase(searchKey)) {
                        dList.add(item);
                    }
                }
            }

            ArrayList<DosageListItem> tempDos = new ArrayList<>(dList);
            instructsBinding.timingSpinner.setAdapter(new ProfileSpinnerAdapter(tempDos,
                    instructsBinding.timingSpinner.getContext()));
            instructsBinding.timingSpinner.setOnItemSelectedListener(
                    new DosageSelectedListener(medicine, instructsBinding, dList));

            View.OnClickListener addItemListener = new MedicineInstructsClickListener(this, medicine, instructsBinding, 0);
            instructsBinding.addButton.setOnClickListener(addItemListener);

            View.OnClickListener removeItemListener = new MedicineInstructsClickListener(this, medicine, instructsBinding, 1);
            instructsBinding.removeButton.setOnClickListener(removeItemListener);

            if (!Validator.isEmptyOrNull(medicine.getDuration())) {
                String duration = "" + medicine.getDuration();
                instructsBinding.durationEdit.setText(duration);
            }
            if (!Validator.isEmptyOrNull(medicine.getMorning())) {
                instructsBinding.morningEdit.setText(medicine.getMorning());
            }
            if (!Validator.isEmptyOrNull(medicine.getNoon())) {
                instructsBinding.noonEdit.setText(medicine.getNoon());
            }
            if (!Validator.isEmptyOrNull(medicine.getNight())) {
                instructsBinding.nightEdit.setText(medicine.getNight());
            }

            // Selects the first duration equal to the saved type, ignoring case; with no match the
            // spinner stays on its first entry.
            for (int i = 0; i < durations.length; i++) {
                if (durations[i].equalsIgnoreCase(medicine.getDurationType())) {
                    instructsBinding.durationTypeSpinner.setSelection(i);
                    break;
                }
            }


            // Finds the saved instruction group by index. Example: with list [default, g1, g2] and
            // saved id "G2", the loop stops at i = 2 and tempInd becomes 2. Entries with a null
            // group id are skipped.
            int tempInd = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getGroupId() != null) {
                    if (list.get(i).getGroupId().equalsIgnoreCase(medicine.getSelectedInstructionGroupId())) {
                        tempInd = i;
                        break;
                    }
                }
            }

            // Without a matching instruction group, fall back to stored instruction text
            if (tempInd == 0 && !Validator.isEmptyOrNull(medicine.getSelectedTempInstructionText())) {
                instructsBinding.instructionEdit.setText(medicine.getSelectedTempInstructionText());
            } else if (tempInd == 0 && !Validator.isEmptyOrNull(medicine.getMedInstruction())) {
                instructsBinding.instructionEdit.setText(medicine.getMedInstruction());
                medicine.setInstructionForServer(medicine.getMedInstruction());
            } else if (tempInd == 0 && medicine.getBeforeFood() != -1) {
                String meal = "Before Food";
                if (medicine.getBeforeFood() != 1)
                    meal = "After Food";
                instructsBinding.instructionEdit.setText(meal);
                medicine.setInstructionForServer(instructsBinding.instructionEdit.getText().toString());
            } else {
                // Reached when a group matched or no fallback text exists; in the second case
                // tempInd is 0 and the default item is selected.
                instructsBinding.instructionSpinner.setSelection(tempInd);
            }

            // The dosage search repeats the instruction one, with a single fallback to saved
            // temporary dosage text.
            tempInd = 0;
            for (int i = 0; i < dList.size(); i++) {
                if (dList.get(i).getGroupId() != null) {
                    if (dList.get(i).getGroupId().equalsIgnoreCase(medicine.getSelectedDosageGroupId())) {
                        tempInd = i;
                        break;
                    }
                }
            }

            if (tempInd == 0 && !Validator.isEmptyOrNull(medicine.getSelectedTempDosageText())) {
                instructsBinding.dosageEdit.setText(medicine.getSelectedTempDosageText());
            } else {
                instructsBinding.timingSpinner.setSelection(tempInd);
            }

        } else {
            // Collapsing removes the whole panel, including its spinners and button listeners; the
            // next expanded bind builds a new one.
            binding.instructionsLayout.removeAllViews();
            binding.expandIcon.setRotation(0);
            binding.medicineNameInput.setVisibility(View.GONE);
        }

        // Called on both paths, so the navigator hears the expanded state after every bind of a
        // non-null medicine.
        if (navigator != null) {
            navigator.onExpandedChanged(medicine.isExpanded());
        }
    }

    /**
     * Empty text becomes "0" with no step; any other text gets 0.5 added, so "1" becomes "1.5". If
     * parsing fails inc stays 0 and the field shows "0.0".
     */
    public void increment(EditText edit) {
        if (Validator.isEmptyOrNull(edit.getText().toString())) {
            edit.setText("0");
            return;
        }

        double inc = 0;
        try {
            inc = Double.parseDouble(edit.getText().toString());
            inc += 0.5;
        } catch (Exception e) {

        }

        edit.setText("" + inc);
    }

    /**
     * Empty text, "0" and "0.0" all become "0"; other text loses 0.5, so "1.5" becomes "1.0".
     * Unparsable text leaves d at 0.0, which shows as "0.0".
     */
    public void decrement(EditText edit) {
        if (Validator.isEmptyOrNull(edit.getText().toString()) ||
                edit.getText().toString().equalsIgnoreCase("0") ||
                edit.getText().toString().equalsIgnoreCase("0.0")) {
            edit.setText("0");
            return;
        }
        Double d = 0.0;
        try {
            d = Double.parseDouble(edit.getText().toString());
            d -= 0.5;
        } catch (NumberFormatException e) {

        }

        edit.setText("" + d);
    }
}
