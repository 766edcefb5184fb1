/*
 * Fills a medicine's dosage text field when its dosage spinner reports a choice. A medicine
 * already marked selected keeps its own saved text, whichever position fired; otherwise the picked
 * row's timing goes into the field, and the row's group id and timing are stored on the medicine.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines;

import android.view.View;
import android.widget.AdapterView;

import com.talrilor.kivihealth.data.db.model.prescription.Medicine;
import com.talrilor.kivihealth.databinding.LayoutMedicineInstructsBinding;
import com.talrilor.kivihealth.model.response.DosageListItem;
import com.talrilor.kivihealth.utils.Validator;

import java.util.ArrayList;

class DosageSelectedListener implements AdapterView.OnItemSelectedListener {
  public final LayoutMedicineInstructsBinding binding;

  public final ArrayList dList;

  public final Medicine medicine;

  public DosageSelectedListener(Medicine medicine, LayoutMedicineInstructsBinding binding, ArrayList dList) {
    this.medicine = medicine;
    this.binding = binding;
    this.dList = dList;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    if (this.medicine.isSelected()) {
      // The dosage name wins over the manual timing; when both are empty or null, the field is
      // left as it is.
      if (!Validator.isEmptyOrNull(this.medicine.getDosageName()) || !Validator.isEmptyOrNull(this.medicine.getManualTiming())) {
        if (Validator.isEmptyOrNull(this.medicine.getDosageName())) {
          this.binding.dosageEdit.setText(this.medicine.getManualTiming());
        } else {
          this.binding.dosageEdit.setText(this.medicine.getDosageName());
        } 
      }
    } else if (position != 0) {
      // Position 0 changes nothing; other positions are cast to DosageListItem, so dList must hold
      // that type there.
      this.binding.dosageEdit.setText(((DosageListItem)this.dList.get(position)).getManualTiming());
      this.medicine.setSelectedDosageGroupId(((DosageListItem)this.dList.get(position)).getGroupId());
      this.medicine.setSelectedTempDosageText(((DosageListItem)this.dList.get(position)).getManualTiming());
    } 
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
