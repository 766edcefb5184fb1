package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.talrilor.kivihealth.data.db.model.prescription.Medicine;
import com.talrilor.kivihealth.databinding.AdapterMedicinesItemBinding;
import com.talrilor.kivihealth.databinding.LayoutMedicineInstructsBinding;
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicineTemplateViewHolder;
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicinesNavigator;
import com.talrilor.kivihealth.utils.Validator;

/**
 * Save button (mode 0) and reset button (any other mode) of a medicine's instruction panel.
 */
public final class MedicineSaveClickListener implements View.OnClickListener {
    public final int mode;
    public final MedicineTemplateViewHolder holder;
    public final Medicine medicine;
    public final LayoutMedicineInstructsBinding instructsBinding;

    public MedicineSaveClickListener(MedicineTemplateViewHolder medicineTemplateViewHolder, Medicine medicine, LayoutMedicineInstructsBinding layoutMedicineInstructsBinding, int i) {
        this.mode = i;
        this.holder = medicineTemplateViewHolder;
        this.medicine = medicine;
        this.instructsBinding = layoutMedicineInstructsBinding;
    }

    @Override
    public final void onClick(View view) {
        LayoutMedicineInstructsBinding instructs = this.instructsBinding;
        Medicine medicine = this.medicine;
        MedicineTemplateViewHolder holder = this.holder;
        if (this.mode != 0) {
            // Discard the custom instructions and restore the template's values
            medicine.setCustomized(false);
            // Spinners go back to position 0 and timing and frequency are cleared, while duration,
            // doses and unit are copied from holder.medicine.
            instructs.timingSpinner.setSelection(0);
            instructs.frequencySpinner.setSelection(0);
            medicine.setTiming(null);
            medicine.setFrequency(null);
            medicine.setDuration(holder.medicine.getDuration());
            medicine.setMorningDose(holder.medicine.getMorningDose());
            medicine.setAfternoonDose(holder.medicine.getAfternoonDose());
            medicine.setNightDose(holder.medicine.getNightDose());
            medicine.setDurationUnit(holder.medicine.getDurationUnit());
            holder.toggleExpansion(medicine);
            medicine.setExpanded(false);
            MedicinesNavigator navigator = holder.navigator;
            if (navigator != null) {
                // Navigator is told before the custom instruction and dosage are cleared, so it
                // still sees the old values.
                navigator.onMedicineReset(medicine, holder.position);
            }
            medicine.setCustomInstruction(null);
            medicine.setCustomDosage(null);
        } else {
            AdapterMedicinesItemBinding itemBinding = holder.binding;
            // Salt comes from the item row, not the instruction panel; every field is trimmed
            // before it is stored.
            medicine.setSalt(itemBinding.saltInput.getText().toString().trim());
            String duration = instructs.durationInput.getText().toString().trim();
            // Blank fields are stored as "0" so the checks below treat blank and zero alike.
            medicine.setDuration(duration.isEmpty() ? "0" : duration);
            String morningDose = instructs.morningDoseInput.getText().toString().trim();
            medicine.setMorningDose(morningDose.isEmpty() ? "0" : morningDose);
            String afternoonDose = instructs.afternoonDoseInput.getText().toString().trim();
            medicine.setAfternoonDose(afternoonDose.isEmpty() ? "0" : afternoonDose);
            String nightDose = instructs.nightDoseInput.getText().toString().trim();
            medicine.setNightDose(!nightDose.isEmpty() ? nightDose : "0");
            // Values are written to the medicine before validation, so a failed check still leaves
            // the typed values on it.
            boolean saltMissing = Validator.isEmpty(medicine.getSalt());
            View root = itemBinding.root;
            if (saltMissing) {
                Toast.makeText(root.getContext(), "Enter salt", Toast.LENGTH_SHORT).show();
            } else if (Validator.isEmptyOrZero(medicine.getDuration())) {
                Toast.makeText(root.getContext(), "Medicine duration cannot be empty.", Toast.LENGTH_SHORT).show();
            } else {
                boolean noMorningDose = Validator.isEmptyOrZero(medicine.getMorningDose());
                EditText dosageInput = instructs.dosageInput;
                // Free-text dosage is required only when all three timed doses are empty or zero;
                // any nonzero dose lets a blank dosage through.
                if (noMorningDose && Validator.isEmptyOrZero(medicine.getAfternoonDose()) && Validator.isEmptyOrZero(medicine.getNightDose()) && Validator.isEmpty(dosageInput.getText().toString())) {
                    Toast.makeText(root.getContext(), "Medicine dosage cannot be empty.", Toast.LENGTH_SHORT).show();
                } else {
                    medicine.setDosage(dosageInput.getText().toString());
                    medicine.setDisplayDosage(dosageInput.getText().toString());
                    EditText instructionInput = instructs.instructionInput;
                    medicine.setInstruction(instructionInput.getText().toString());
                    medicine.setDisplayInstruction(instructionInput.getText().toString());
                    medicine.setCustomDosage(dosageInput.getText().toString());
                    medicine.setCustomInstruction(instructionInput.getText().toString());
                    // Marked customized only after every check passes, then collapsed, and the
                    // navigator gets the holder's position.
                    medicine.setCustomized(true);
                    holder.toggleExpansion(medicine);
                    medicine.setExpanded(false);
                    MedicinesNavigator navigator = holder.navigator;
                    if (navigator != null) {
                        navigator.onMedicineSaved(medicine, holder.position);
                    }
                }
            }
        }
    }
}
