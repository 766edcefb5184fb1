/*
 * Fills a medicine's instruction text field when its instruction spinner reports a choice. A
 * medicine marked selected shows its saved instruction name, and the field is left as is when that
 * name is empty or null. Otherwise, a row past position 0 writes its instructions to the field and
 * stores its group id and text on the medicine.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines;

import android.view.View;
import android.widget.AdapterView;

import com.talrilor.kivihealth.data.db.model.prescription.Medicine;
import com.talrilor.kivihealth.databinding.LayoutMedicineInstructsBinding;
import com.talrilor.kivihealth.model.response.InstructionItems;
import com.talrilor.kivihealth.utils.Validator;

import java.util.ArrayList;

class InstructionSelectedListener implements AdapterView.OnItemSelectedListener {
  public final LayoutMedicineInstructsBinding binding;

  public final ArrayList list;

  public final Medicine medicine;

  public InstructionSelectedListener(Medicine medicine, LayoutMedicineInstructsBinding binding, ArrayList list) {
    this.medicine = medicine;
    this.binding = binding;
    this.list = list;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    if (this.medicine.isSelected()) {
      if (!Validator.isEmptyOrNull(this.medicine.getInstructionName()))
        this.binding.instructionEdit.setText(this.medicine.getInstructionName()); 
    } else if (position != 0) {
      // Elements are cast to InstructionItems, so list must hold that type at every non-zero
      // position that can be chosen.
      this.binding.instructionEdit.setText(((InstructionItems)this.list.get(position)).getInstructions());
      this.medicine.setSelectedInstructionGroupId(((InstructionItems)this.list.get(position)).getGroupId());
      this.medicine.setSelectedTempInstructionText(((InstructionItems)this.list.get(position)).getInstructions());
    } 
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
