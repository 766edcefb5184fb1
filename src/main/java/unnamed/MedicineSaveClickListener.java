/*
 * Handles a click on a medicine template row's action, either saving the typed instructions into
 * the Medicine or rolling them back. A non-zero mode resets the medicine from the holder's own
 * medicine. Mode 0 copies the form fields into it, then validates them and, if they pass, stores
 * the dosage and instruction texts. A successful save or a rollback collapses the row and reports
 * to the holder's navigator when one is set. A failed check only shows a toast and leaves the row
 * open.
 */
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
            // Discard the edits and restore the template's values
            medicine.setSelected(false);
            // Spinners go back to position 0 and timing and frequency are cleared, while duration,
            // doses and duration type are copied from holder.medicine.
            instructs.timingSpinner.setSelection(0);
            instructs.instructionSpinner.setSelection(0);
            medicine.setSelectedDosageGroupId(null);
            medicine.setSelectedInstructionGroupId(null);
            medicine.setDuration(holder.medicine.getDuration());
            medicine.setMorning(holder.medicine.getMorning());
            medicine.setNoon(holder.medicine.getNoon());
            medicine.setNight(holder.medicine.getNight());
            medicine.setDurationType(holder.medicine.getDurationType());
            // toggleExpansion runs before expanded is forced to false, so the row ends up
            // collapsed whatever the toggle did.
            holder.toggleExpansion(medicine);
            medicine.setExpanded(false);
            MedicinesNavigator navigator = holder.navigator;
            if (navigator != null) {
                // Navigator is told before the chosen instruction and dosage texts are cleared, so it
                // still sees the old values.
                navigator.onMedicineDeselected(medicine, holder.position);
            }
            // The temp texts are cleared only after the navigator call, so a later save starts
            // from empty temp values.
            medicine.setSelectedTempInstructionText(null);
            medicine.setSelectedTempDosageText(null);
        } else {
            AdapterMedicinesItemBinding itemBinding = holder.binding;
            // The salt comes from the item's name input, with surrounding spaces trimmed.
            medicine.setSalt(itemBinding.medicineNameInput.getText().toString().trim());
            String duration = instructs.durationEdit.getText().toString().trim();
            // Blank fields are stored as "0" rather than empty. For example, a duration of "  " is
            // stored as "0" and then fails the isEmptyOrZero check below.
            medicine.setDuration(duration.isEmpty() ? "0" : duration);
            String morningDose = instructs.morningEdit.getText().toString().trim();
            medicine.setMorning(morningDose.isEmpty() ? "0" : morningDose);
            String afternoonDose = instructs.noonEdit.getText().toString().trim();
            medicine.setNoon(afternoonDose.isEmpty() ? "0" : afternoonDose);
            String nightDose = instructs.nightEdit.getText().toString().trim();
            medicine.setNight(!nightDose.isEmpty() ? nightDose : "0");
            boolean saltMissing = Validator.isEmptyOrNull(medicine.getSalt());
            View root = itemBinding.getRoot();
            // The checks run in the order salt, duration, dosage. The first that fails shows its
            // toast and ends the method. The values already written stay in the medicine, but it
            // is not marked selected and the row stays open.
            if (saltMissing) {
                Toast.makeText(root.getContext(), "Enter salt", Toast.LENGTH_SHORT).show();
            } else if (Validator.isEmptyOrZero(medicine.getDuration())) {
                Toast.makeText(root.getContext(), "Medicine duration cannot be empty.", Toast.LENGTH_SHORT).show();
            } else {
                boolean noMorningDose = Validator.isEmptyOrZero(medicine.getMorning());
                EditText dosageInput = instructs.dosageEdit;
                // Dosage counts as missing only when morning, noon and night are all empty or zero
                // and the free-text dosage is also empty. Any one of them is enough to pass.
                if (noMorningDose && Validator.isEmptyOrZero(medicine.getNoon()) && Validator.isEmptyOrZero(medicine.getNight()) && Validator.isEmptyOrNull(dosageInput.getText().toString())) {
                    Toast.makeText(root.getContext(), "Medicine dosage cannot be empty.", Toast.LENGTH_SHORT).show();
                } else {
                    // The same dosage text fills manual timing, dosage name and the temp dosage
                    // text. The instruction text fills both instruction fields and the temp
                    // instruction text.
                    medicine.setManualTiming(dosageInput.getText().toString());
                    medicine.setDosageName(dosageInput.getText().toString());
                    EditText instructionInput = instructs.instructionEdit;
                    medicine.setInstructionForServer(instructionInput.getText().toString());
                    medicine.setInstructionName(instructionInput.getText().toString());
                    medicine.setSelectedTempDosageText(dosageInput.getText().toString());
                    medicine.setSelectedTempInstructionText(instructionInput.getText().toString());
                    // Marked selected only after every check passes, then collapsed, and the
                    // navigator gets the holder's position.
                    medicine.setSelected(true);
                    holder.toggleExpansion(medicine);
                    medicine.setExpanded(false);
                    MedicinesNavigator navigator = holder.navigator;
                    if (navigator != null) {
                        navigator.onMedicineSelected(medicine, holder.position);
                    }
                }
            }
        }
    }
}
