package com.talrilor.kivihealth.ui.ehr.pad.medicines;

import android.view.View;
import android.widget.AdapterView;

import com.talrilor.kivihealth.data.db.model.prescription.Medicine;

/**
 * Copies the chosen duration label into the medicine. It indexes the same array that backs the
 * spinner's adapter.
 */
class MedicineViewHolder$2 implements AdapterView.OnItemSelectedListener {
  public final String[] val$durations;

  public final Medicine val$medicine;

  public MedicineViewHolder$2(Medicine medicine, String[] durations) {
    this.val$medicine = medicine;
    this.val$durations = durations;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    String str = this.val$durations[position];
    this.val$medicine.setDurationType(str);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
    // With nothing selected, the medicine falls back to "day(s)".
    this.val$medicine.setDurationType("day(s)");
  }
}
