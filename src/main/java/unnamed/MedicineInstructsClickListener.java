/*
 * Click handler for a medicine row's instruction panel, with two actions chosen by type. Type 0
 * copies the name, duration, morning, noon, night, dosage and instruction inputs into the
 * Medicine. It then checks that a duration and at least one timing are present, and if so marks
 * the medicine selected, rebinds the row, notifies the navigator and moves the item to the top of
 * the adapter list. Any other type deselects the medicine, resets both spinners and group ids,
 * copies duration and timing values back from the holder's medicine, rebinds and reports the
 * deselection.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.talrilor.kivihealth.data.db.model.prescription.Medicine;
import com.talrilor.kivihealth.databinding.AdapterMedicinesItemBinding;
import com.talrilor.kivihealth.databinding.LayoutMedicineInstructsBinding;
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicineViewHolder;
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicinesAdapter;
import com.talrilor.kivihealth.utils.Validator;

import java.util.ArrayList;

public final class MedicineInstructsClickListener implements View.OnClickListener {

    /**
     * 0 saves and selects the medicine; every other value deselects it.
     */
    public final int type;
    public final MedicineViewHolder holder;
    public final Medicine medicine;
    public final LayoutMedicineInstructsBinding instructsBinding;

    public MedicineInstructsClickListener(MedicineViewHolder medicineViewHolder, Medicine medicine, LayoutMedicineInstructsBinding layoutMedicineInstructsBinding, int i) {
        this.type = i;
        this.holder = medicineViewHolder;
        this.medicine = medicine;
        this.instructsBinding = layoutMedicineInstructsBinding;
    }

    @Override
    public final void onClick(View view) {
        LayoutMedicineInstructsBinding layoutMedicineInstructsBinding = this.instructsBinding;
        Medicine medicine = this.medicine;
        MedicineViewHolder medicineViewHolder = this.holder;
        switch (this.type) {
            case 0:
                AdapterMedicinesItemBinding adapterMedicinesItemBinding = medicineViewHolder.binding;
                medicine.setSalt(adapterMedicinesItemBinding.medicineNameInput.getText().toString().trim());
                String durationText = layoutMedicineInstructsBinding.durationEdit.getText().toString().trim();
                // Blank duration and timing inputs are saved as "0" rather than as empty strings;
                // for example, "   " trims to "" and is stored as "0".
                if (durationText.isEmpty()) {
                    durationText = "0";
                }
                medicine.setDuration(durationText);
                String morningText = layoutMedicineInstructsBinding.morningEdit.getText().toString().trim();
                if (morningText.isEmpty()) {
                    morningText = "0";
                }
                medicine.setMorning(morningText);
                String noonText = layoutMedicineInstructsBinding.noonEdit.getText().toString().trim();
                if (noonText.isEmpty()) {
                    noonText = "0";
                }
                medicine.setNoon(noonText);
                String nightText = layoutMedicineInstructsBinding.nightEdit.getText().toString().trim();
                if (nightText.isEmpty()) {
                    nightText = "0";
                }
                medicine.setNight(nightText);
                // Dosage and instruction texts are not trimmed, unlike the fields above. Each is
                // written to two properties: dosage to both dosage name and manual timing, and
                // instruction to both the server and display instruction.
                medicine.setDosageName(layoutMedicineInstructsBinding.dosageEdit.getText().toString());
                medicine.setManualTiming(layoutMedicineInstructsBinding.dosageEdit.getText().toString());
                medicine.setInstructionForServer(layoutMedicineInstructsBinding.instructionEdit.getText().toString());
                medicine.setInstructionName(layoutMedicineInstructsBinding.instructionEdit.getText().toString());
                // The medicine is updated before validation, so a failed check still leaves the
                // typed values stored on it. The duration check comes first, so a missing duration
                // hides the dosage message.
                if (Validator.isEmptyOrZero(medicine.getDuration())) {
                    Toast.makeText(adapterMedicinesItemBinding.getRoot().getContext(), "Medicine duration cannot be empty.", Toast.LENGTH_SHORT).show();
                } else if (!Validator.isEmptyOrZero(medicine.getMorning()) || !Validator.isEmptyOrZero(medicine.getNoon()) || !Validator.isEmptyOrZero(medicine.getNight()) || !Validator.isEmptyOrNull(medicine.getManualTiming())) {
                    medicine.setSelected(true);
                    medicine.setExpanded(false);
                    medicineViewHolder.bind(medicine);
                    // Without a navigator, the row is rebound but neither reported nor moved.
                    if (medicineViewHolder.navigator != null) {
                        medicineViewHolder.navigator.onMedicineSelected(medicine, medicineViewHolder.getAbsoluteAdapterPosition());
                        // The position is read again after the navigator call and used for the
                        // list move.
                        int position = medicineViewHolder.getAbsoluteAdapterPosition();
                        MedicinesAdapter medicinesAdapter = medicineViewHolder.adapter;
                        ArrayList arrayList = medicinesAdapter.medicines;
                        // Move the selected medicine to the top of the list
                        arrayList.remove(position);
                        // The int argument makes remove work by index. Removing at position and
                        // inserting at 0 shifts the items above it down by one; for example, with
                        // position 3, items 0 to 2 move to 1 to 3, and notifyItemRangeChanged(0,
                        // 4) covers all four rows.
                        arrayList.add(0, medicine);
                        medicinesAdapter.notifyItemRangeChanged(0, position + 1);
                    }
                } else {
                    Toast.makeText(adapterMedicinesItemBinding.getRoot().getContext(), "Medicine dosage cannot be empty.", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Restored values come from the holder's medicine field and are written onto this
                // listener's medicine.
                medicine.setSelected(false);
                layoutMedicineInstructsBinding.timingSpinner.setSelection(0);
                layoutMedicineInstructsBinding.instructionSpinner.setSelection(0);
                medicine.setSelectedDosageGroupId(null);
                medicine.setSelectedInstructionGroupId(null);
                medicine.setDuration(medicineViewHolder.medicine.getDuration());
                medicine.setMorning(medicineViewHolder.medicine.getMorning());
                medicine.setNoon(medicineViewHolder.medicine.getNoon());
                medicine.setNight(medicineViewHolder.medicine.getNight());
                medicine.setDurationType(medicineViewHolder.medicine.getDurationType());
                medicine.setExpanded(false);
                medicineViewHolder.bind(medicine);
                if (medicineViewHolder.navigator != null) {
                    medicineViewHolder.navigator.onMedicineDeselected(medicine, medicineViewHolder.getAbsoluteAdapterPosition());
                }
                // The temporary texts are cleared after bind and the navigator callback, so both
                // still see the old values.
                medicine.setSelectedTempInstructionText(null);
                medicine.setSelectedTempDosageText(null);
                break;
        }
    }
}
