package com.talrilor.kivihealth.ui.ehr.pad.medicines;

import android.text.Editable;
import android.text.TextWatcher;

import com.talrilor.kivihealth.databinding.AdapterMedicinesItemBinding;
import com.talrilor.kivihealth.utils.Validator;

/**
 * Turns typing in the medicine name input into search requests for the navigator.
 */
class MedicineViewHolder$1 implements TextWatcher {
  public final AdapterMedicinesItemBinding val$binding;

  public final MedicinesNavigator val$navigator;

  public MedicineViewHolder$1(AdapterMedicinesItemBinding binding, MedicinesNavigator navigator) {
    this.val$binding = binding;
    this.val$navigator = navigator;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Empty text is never forwarded, so clearing the field starts no search.
    if (!Validator.isEmptyOrNull(this.val$binding.medicineNameInput.getText().toString()))
      this.val$navigator.onSearchChanged(this.val$binding.medicineNameInput.getText().toString()); 
  }

  @Override
  public void afterTextChanged(Editable editable) {}
}
