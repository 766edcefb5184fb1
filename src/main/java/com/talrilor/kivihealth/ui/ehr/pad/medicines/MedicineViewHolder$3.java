package com.talrilor.kivihealth.ui.ehr.pad.medicines;

import android.view.View;
import android.widget.AdapterView;

import com.talrilor.kivihealth.data.db.model.prescription.Medicine;
import com.talrilor.kivihealth.databinding.LayoutMedicineInstructsBinding;
import com.talrilor.kivihealth.model.response.InstructionItems;
import com.talrilor.kivihealth.utils.Validator;

import java.util.ArrayList;

/**
 * Reads the instruction list built in bind, where index 0 is the placeholder.
 */
class MedicineViewHolder$3 implements AdapterView.OnItemSelectedListener {
  public final LayoutMedicineInstructsBinding val$binding;

  public final ArrayList val$list;

  public final Medicine val$medicine;

  public MedicineViewHolder$3(Medicine medicine, LayoutMedicineInstructsBinding binding, ArrayList list) {
    this.val$medicine = medicine;
    this.val$binding = binding;
    this.val$list = list;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // For a selected medicine, the spinner never overwrites the field. It restores the stored
    // instruction name, and only when that name is non-empty.
    if (this.val$medicine.isSelected()) {
      if (!Validator.isEmptyOrNull(this.val$medicine.getInstructionName()))
        this.val$binding.instructionEdit.setText(this.val$medicine.getInstructionName()); 
    } else if (position != 0) {
      this.val$binding.instructionEdit.setText(((InstructionItems)this.val$list.get(position)).getInstructions());
      this.val$medicine.setSelectedInstructionGroupId(((InstructionItems)this.val$list.get(position)).getGroupId());
      this.val$medicine.setSelectedTempInstructionText(((InstructionItems)this.val$list.get(position)).getInstructions());
    } 
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
