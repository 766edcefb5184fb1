/*
 * Shows one medicine template as a list row whose collapsed form is the formatted medicine name,
 * and builds an inline editor for it on demand. updateModel stores the Medicine and the language
 * key. toggleExpansion then either inflates a fresh editor or removes it, tracking the open state
 * in the expand icon's tag. When it opens, the editor is filled with dosage and instruction
 * choices filtered by that key and restored from values already kept on the Medicine. Spinner
 * choices are written back into that same Medicine, while typed search text and expansion changes
 * are reported to the navigator.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.utils.KiviUtils;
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

import unnamed.DosageAdjustClickListener;
import unnamed.MedicineSaveClickListener;
import unnamed.MedicineTemplateClickListener;

public class MedicineTemplateViewHolder extends RecyclerView.ViewHolder implements MedicineSearchListener {
    /**
     * Row's current medicine, replaced by updateModel; spinner listeners built in toggleExpansion
     * write into the Medicine passed there.
     */
    public Medicine medicine;
    public final MedicinesNavigator navigator;
    public final NewWritePrescriptionObservable observable;
    public final AdapterMedicinesItemBinding binding;
    public int position;
    public static final int ZERO_INDEX = 0;
    /**
     * Language key compared, ignoring case, with each dosage and instruction item's language when
     * the editor is built; set by updateModel before expansion.
     */
    public String filterKey;


    /**
     * Styling and listeners are applied once per holder, so they stay in place across rebinds;
     * only updateModel and toggleExpansion change per-medicine content.
     */
    public MedicineTemplateViewHolder(AdapterMedicinesItemBinding binding, MedicinesNavigator navigator, NewWritePrescriptionObservable observable) {
        super(binding.getRoot());
        this.binding = binding;
        this.navigator = navigator;
        this.observable = observable;

        Drawable underline = ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.white_background_10);
        binding.medicineNameText.setBackground(underline);
        binding.medicineNameText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.consult_filter_divide));
        binding.expandIcon.setImageResource(R.drawable.ic_arrow_drop_down);
        binding.separatorView.setVisibility(View.INVISIBLE);
        binding.medicineNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

        // Both row listeners get this holder plus a distinct code, 0 for the text area and 1 for
        // the icon.
        binding.layoutText.setOnClickListener(new MedicineTemplateClickListener(this, 0));
        binding.expandIcon.setOnClickListener(new MedicineTemplateClickListener(this, 1));
        binding.setObservable(observable);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only non-empty text is forwarded, so clearing the field sends no search and the
                // navigator keeps its last query. Setting the salt in toggleExpansion also passes
                // through here.
                if (!Validator.isEmptyOrNull(binding.medicineNameInput.getText().toString())) {
                    String query = binding.medicineNameInput.getText().toString();
                    navigator.onSearchChanged(query);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.medicineNameInput.addTextChangedListener(textWatcher);
    }


    /**
     * Binds a template's medicine to this row: the language key that filters its dosage and
     * instruction lists, and its formatted name. The template's frequency and duration lists are
     * those the medicine already carries.
     */
    public final void updateModel(Medicine medicine, String filterKey, ArrayList frequencies, ArrayList durations) {
        this.medicine = medicine;
        this.filterKey = filterKey;
        // Only the collapsed label is refreshed here; editor content comes from toggleExpansion.
        binding.medicineNameText.setText(KiviUtils.formatMedicineName(medicine));
    }

    public final void toggleExpansion(Medicine medicine) {
        if (medicine == null) {
            return;
        }
        // Any tag other than "expand" counts as collapsed, so this branch opens the editor.
        if (!binding.expandIcon.getTag().equals("expand")) {
            binding.medicineNameInput.setVisibility(View.VISIBLE);
            binding.expandIcon.setTag("expand");
            binding.expandIcon.setRotation(180);
            medicine.setExpanded(true);
            // Clearing first keeps repeated expansions from stacking several editors in the
            // layout.
            binding.instructionsLayout.removeAllViews();
            // The disabled state passed is whether the medicine's remote flag equals 1.
            CalendarBindingAdapter.bindDisabledState(binding.medicineNameInput, medicine.getRemoteFlag() == 1);
            binding.medicineNameInput.setText(medicine.getSalt());

            LayoutMedicineInstructsBinding instructBinding = DataBindingUtil.inflate(LayoutInflater.from(binding.instructionsLayout.getContext()), R.layout.layout_medicine_instructs, binding.instructionsLayout, false, null);
            binding.instructionsLayout.addView(instructBinding.getRoot());

            // Spinner positions map straight to indices of this array, which both the selection
            // listener and the restore loop below rely on.
            final String[] durations = binding.getRoot().getContext().getResources().getStringArray(R.array.arr_medicine_durations);
            ArrayAdapter<String> ddAdapter = new ArrayAdapter(binding.getRoot().getContext(), R.layout.item_spinner, durations);
            instructBinding.durationTypeSpinner.setAdapter(ddAdapter);

            // Each plus/minus pair gets consecutive codes, even for plus and odd for minus,
            // covering the total, morning, noon and night fields.
            instructBinding.plusIcon.setOnClickListener(new DosageAdjustClickListener(this, instructBinding, 0));
            instructBinding.minusIcon.setOnClickListener(new DosageAdjustClickListener(this, instructBinding, 1));
            instructBinding.morningPlusIcon.setOnClickListener(new DosageAdjustClickListener(this, instructBinding, 2));
            instructBinding.morningMinusIcon.setOnClickListener(new DosageAdjustClickListener(this, instructBinding, 3));
            instructBinding.noonPlusIcon.setOnClickListener(new DosageAdjustClickListener(this, instructBinding, 4));
            instructBinding.noonMinusIcon.setOnClickListener(new DosageAdjustClickListener(this, instructBinding, 5));
            instructBinding.nightPlusIcon.setOnClickListener(new DosageAdjustClickListener(this, instructBinding, 6));
            instructBinding.nightMinusIcon.setOnClickListener(new DosageAdjustClickListener(this, instructBinding, 7));

            instructBinding.durationTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    medicine.setDurationType(durations[position]);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // With nothing selected the duration type falls back to "day(s)" rather than
                    // staying unset.
                    medicine.setDurationType("day(s)");

                }
            });


            // Index 0 is a default placeholder with its id reset; matching items follow in stored
            // order. Languages "en", "hi", "EN" with key "en" give three entries: placeholder,
            // first, third. A null key adds none.
            ArrayList<InstructionItems> instructions = new ArrayList<>();
            InstructionItems item = new InstructionItems();
            item.setDefaultInstructions();
            item.resetId();
            instructions.add(item);
            if (medicine.getInstructiondata() != null) {
                for (InstructionItems instructionsitem : medicine.getInstructiondata()) {
                    if (instructionsitem.getLanguage().equalsIgnoreCase(filterKey)) {
                        instructions.add(instructionsitem);
                    }
                }
            }
            // The adapter gets its own list copy, while the listener reads from instructions; both
            // hold the same items in the same order.
            ArrayList<InstructionItems> spinnerItems = new ArrayList<>(instructions);


            instructBinding.instructionSpinner.setAdapter(new ProfileSpinnerAdapter(spinnerItems, instructBinding.instructionSpinner.getContext()));
            instructBinding.instructionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0, the placeholder, is ignored, so choosing it leaves the edit text
                    // and stored selection untouched.
                    if (position != 0) {
                        instructBinding.instructionEdit.setText(instructions.get(position).getInstructions());
                        medicine.setSelectedInstructionGroupId(instructions.get(position).getGroupId());
                        medicine.setSelectedTempInstructionText(instructions.get(position).getInstructions());

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Built like the instruction list: a reset placeholder at index 0, then only items
            // whose language matches filterKey.
            ArrayList<DosageListItem> dosage = new ArrayList<>();
            DosageListItem dosageItem = new DosageListItem();
            dosageItem.setManualTimingToDefault();
            dosageItem.resetId();
            dosage.add(dosageItem);
            if (medicine.getDosagedata() != null) {
                for (DosageListItem dosageitem : medicine.getDosagedata()) {
                    if (dosageitem.getLanguage().equalsIgnoreCase(filterKey)) {
                        dosage.add(dosageitem);
                    }
                }
            }
            ArrayList<DosageListItem> dosageslist = new ArrayList<>(dosage);
            instructBinding.timingSpinner.setAdapter(new ProfileSpinnerAdapter(dosageslist, instructBinding.timingSpinner.getContext()));
            instructBinding.timingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // As with instructions, the placeholder does not overwrite the typed dosage or
                    // the stored group id.
                    if (position != 0) {
                        instructBinding.dosageEdit.setText(dosage.get(position).getManualTiming());
                        medicine.setSelectedDosageGroupId(dosage.get(position).getGroupId());
                        medicine.setSelectedTempDosageText(dosage.get(position).getManualTiming());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Both buttons share one listener type over this medicine and editor, with code 0 for
            // add and 1 for remove.
            instructBinding.addButton.setOnClickListener(new MedicineSaveClickListener(this, medicine, instructBinding, 0));
            instructBinding.removeButton.setOnClickListener(new MedicineSaveClickListener(this, medicine, instructBinding, 1));


            // Only non-empty stored values overwrite the fields, so a blank field keeps the
            // layout's default text.
            if (!Validator.isEmptyOrNull(medicine.getDuration())) {
                instructBinding.durationEdit.setText("" + medicine.getDuration());
            }
            if (!Validator.isEmptyOrNull(medicine.getMorning())) {
                instructBinding.morningEdit.setText(medicine.getMorning());
            }
            if (!Validator.isEmptyOrNull(medicine.getNoon())) {
                instructBinding.noonEdit.setText(medicine.getNoon());
            }
            if (!Validator.isEmptyOrNull(medicine.getNight())) {
                instructBinding.nightEdit.setText(medicine.getNight());
            }

            // Restores the stored duration type by case-insensitive match; the first match wins.
            for (int i = 0; i < durations.length; i++) {
                if (durations[i].equalsIgnoreCase(medicine.getDurationType())) {
                    instructBinding.durationTypeSpinner.setSelection(i);
                    break;
                }
            }

            // A group id match, ignoring case, moves the index off the placeholder; entries with a
            // null group id are skipped.
            int dosageindex = 0;
            for (int i = 0; i < dosage.size(); i++) {
                if (dosage.get(i).getGroupId() != null && dosage.get(i).getGroupId().equalsIgnoreCase(medicine.getSelectedDosageGroupId())) {
                    dosageindex = i;
                    break;
                }
            }
            // Index 0 is the placeholder entry, so fall back to the stored free-text values
            if (dosageindex == 0 && !Validator.isEmptyOrNull(medicine.getSelectedTempDosageText())) {
                // Free text already chosen for this medicine takes priority over the medicine's
                // manual timing.
                instructBinding.dosageEdit.setText(medicine.getSelectedTempDosageText());
            } else if (dosageindex == 0 && !Validator.isEmptyOrNull(medicine.getManualTiming())) {
                // Copying the manual timing into the temp text makes the next expansion take the
                // branch above.
                instructBinding.dosageEdit.setText(medicine.getManualTiming());
                medicine.setSelectedTempDosageText(medicine.getManualTiming());
            } else {
                // Selecting a matched entry fires the timing listener, which refills the dosage
                // text and stored group id.
                instructBinding.timingSpinner.setSelection(dosageindex);
            }

            int instructionindex = 0;
            for (int i = 0; i < instructions.size(); i++) {
                if (instructions.get(i).getGroupId() != null && instructions.get(i).getGroupId().equalsIgnoreCase(medicine.getSelectedInstructionGroupId())) {
                    instructionindex = i;
                    break;
                }
            }
            // Priority when no group id matches: saved temp text, then the medicine's instruction,
            // then the before-food flag, with -1 meaning unset. No match, no texts and flag 0 give
            // "After Food", which also becomes the server instruction.
            if (instructionindex == 0 && !Validator.isEmptyOrNull(medicine.getSelectedTempInstructionText())) {
                instructBinding.instructionEdit.setText(medicine.getSelectedTempInstructionText());
            } else if (instructionindex == 0 && !Validator.isEmptyOrNull(medicine.getMedInstruction())) {
                // The instruction is kept both as temp text and as the value sent to the server.
                instructBinding.instructionEdit.setText(medicine.getMedInstruction());
                medicine.setSelectedTempInstructionText(medicine.getMedInstruction());
                medicine.setInstructionForServer(medicine.getMedInstruction());
            } else if (instructionindex == 0 && medicine.getBeforeFood() != -1) {
                // A flag of 1 gives "Before Food"; any other value except -1 gives "After Food".
                instructBinding.instructionEdit.setText(medicine.getBeforeFood() == 1 ? "Before Food" : "After Food");
                medicine.setInstructionForServer(instructBinding.instructionEdit.getText().toString());
            } else {
                // A matched index fires the instruction listener, which fills the text and stored
                // selection.
                instructBinding.instructionSpinner.setSelection(instructionindex);
            }


        } else {
            // Collapsing discards the editor; the next expansion rebuilds it from whatever the
            // medicine now holds.
            binding.expandIcon.setTag("collapse");
            medicine.setExpanded(false);
            binding.instructionsLayout.removeAllViews();
            binding.expandIcon.setRotation(0);
            binding.medicineNameInput.setVisibility(View.GONE);
        }
        // The navigator gets the new state after either branch.
        if (navigator != null) {
            navigator.onExpandedChanged(medicine.isExpanded());
        }
    }

    /**
     * Steps down by 0.5, so "1.5" becomes "1.0". Empty, "0" or "0.0" resets to "0", so the value
     * is not stepped below zero from those. Other text that does not parse becomes "0.0".
     */
    public final void decrementValue(EditText editText) {
        // For example "0.5" steps to "0.0", and a further press resets it to "0".
        if (!Validator.isEmptyOrNull(editText.getText().toString()) && !editText.getText().toString().equalsIgnoreCase("0") && !editText.getText().toString().equalsIgnoreCase("0.0")) {
            try {
                editText.setText("" + (Double.parseDouble(editText.getText().toString()) - 0.5));
            } catch (NumberFormatException e) {
                editText.setText("0.0");
            }
        } else {
            editText.setText("0");
        }

    }

    /**
     * Steps up by 0.5 through double arithmetic, so "1" becomes "1.5" and "1.5" becomes "2.0".
     * Empty text becomes "0", not "0.5", so the first press on an empty field shows zero.
     */
    public final void incrementValue(EditText editText) {
        if (!Validator.isEmptyOrNull(editText.getText().toString())) {
            editText.setText("" + (Double.parseDouble(editText.getText().toString()) + 0.5));
        } else {
            editText.setText("0");
        }
    }
}
