package com.talrilor.kivihealth.ui.ehr.pad.medicines;

import android.view.View;
import android.widget.AdapterView;

import com.talrilor.kivihealth.data.db.model.prescription.Medicine;
import com.talrilor.kivihealth.databinding.LayoutMedicineInstructsBinding;
import com.talrilor.kivihealth.model.response.DosageListItem;
import com.talrilor.kivihealth.utils.Validator;

import java.util.ArrayList;

/**
 * Same pattern as the instruction listener, applied to the dosage list whose index 0 is the
 * placeholder.
 */
class MedicineViewHolder$4 implements AdapterView.OnItemSelectedListener {
  public final LayoutMedicineInstructsBinding val$binding;

  public final ArrayList val$dList;

  public final Medicine val$medicine;

  public MedicineViewHolder$4(Medicine medicine, LayoutMedicineInstructsBinding binding, ArrayList dList) {
    this.val$medicine = medicine;
    this.val$binding = binding;
    this.val$dList = dList;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // For a selected medicine, the dosage name is preferred and manual timing is the fallback. If
    // both are empty, the field is left unchanged.
    if (this.val$medicine.isSelected()) {
      if (!Validator.isEmptyOrNull(this.val$medicine.getDosageName()) || !Validator.isEmptyOrNull(this.val$medicine.getManualTiming())) {
        if (Validator.isEmptyOrNull(this.val$medicine.getDosageName())) {
          this.val$binding.dosageEdit.setText(this.val$medicine.getManualTiming());
        } else {
          this.val$binding.dosageEdit.setText(this.val$medicine.getDosageName());
        } 
      }
    } else if (position != 0) {
      this.val$binding.dosageEdit.setText(((DosageListItem)this.val$dList.get(position)).getManualTiming());
      this.val$medicine.setSelectedDosageGroupId(((DosageListItem)this.val$dList.get(position)).getGroupId());
      this.val$medicine.setSelectedTempDosageText(((DosageListItem)this.val$dList.get(position)).getManualTiming());
    } 
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
