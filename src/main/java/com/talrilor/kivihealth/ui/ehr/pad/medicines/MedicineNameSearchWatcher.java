/*
 * Forwards the medicine name typed into the row's input to the navigator as a search, on every
 * change where the text is not empty.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines;

import android.text.Editable;
import android.text.TextWatcher;

import com.talrilor.kivihealth.databinding.AdapterMedicinesItemBinding;
import com.talrilor.kivihealth.utils.Validator;

class MedicineNameSearchWatcher implements TextWatcher {
  public final AdapterMedicinesItemBinding binding;

  public final MedicinesNavigator navigator;

  public MedicineNameSearchWatcher(AdapterMedicinesItemBinding binding, MedicinesNavigator navigator) {
    this.binding = binding;
    this.navigator = navigator;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Reads the text back from the bound input instead of using s, and empty text never reaches
    // onSearchChanged, so clearing the field does not start a search.
    if (!Validator.isEmptyOrNull(this.binding.medicineNameInput.getText().toString()))
      this.navigator.onSearchChanged(this.binding.medicineNameInput.getText().toString()); 
  }

  @Override
  public void afterTextChanged(Editable editable) {}
}
