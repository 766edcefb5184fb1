/*
 * Holds typed references to the two buttons and four text views of a vaccination confirmation
 * dialog. The constructor sets them once as final fields. No data variables are declared, so the
 * views only carry what callers put on them.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VaccinationSureDialogBinding extends ViewDataBinding {
 public final TextView administeredDateText;
 public final TextView batchNoText;
 public final Button btnNo;
 public final Button btnYes;
 public final TextView doseNameText;
 public final TextView vaccineNameText;
 public VaccinationSureDialogBinding(DataBindingComponent _bindingComponent, View _root, TextView administeredDateText, TextView batchNoText, Button btnNo, Button btnYes, TextView doseNameText, TextView vaccineNameText) {
  // The 0 is the count of observed local fields, because this binding watches no observable
  // objects.
  super(_bindingComponent, _root, 0);
 this.administeredDateText = administeredDateText;
 this.batchNoText = batchNoText;
 this.btnNo = btnNo;
 this.btnYes = btnYes;
 this.doseNameText = doseNameText;
 this.vaccineNameText = vaccineNameText;
 }
}
