/*
 * Copies the duration unit chosen in a spinner into one Medicine by indexing the string array
 * given at construction, and stores the literal "day(s)" when the selection is cleared.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines;

import android.view.View;
import android.widget.AdapterView;

import com.talrilor.kivihealth.data.db.model.prescription.Medicine;

class DurationTypeSelectedListener implements AdapterView.OnItemSelectedListener {
  public final String[] durations;

  public final Medicine medicine;

  public DurationTypeSelectedListener(Medicine medicine, String[] durations) {
    this.medicine = medicine;
    this.durations = durations;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // The position indexes durations directly, so the array must be the same one that backs the
    // spinner's adapter.
    this.medicine.setDurationType(this.durations[position]);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
    this.medicine.setDurationType("day(s)");
  }
}
