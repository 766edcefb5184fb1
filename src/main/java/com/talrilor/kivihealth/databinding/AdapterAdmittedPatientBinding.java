/*
 * Base binding for one admitted-patient row. It keeps final references to ten text views and three
 * plain views, assigned once in the constructor, and declares no variables or observed fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterAdmittedPatientBinding extends ViewDataBinding {
  public static final int defaultState = 0;

  public final TextView textAdmittedOnLabel;

  public final TextView textConsultingByLabel;

  public final TextView textDischargeLabel;

  public final TextView tvAdmittedDate;

  public final TextView tvCaseId;

  public final TextView tvDischargeDate;

  public final TextView tvDoctorName;

  public final TextView tvIpdNo;

  public final TextView tvOccupied;

  public final TextView tvPatient;

  public final View view1;

  public final View view2;

  public final View viewLine1;

  /**
   * Arguments must arrive in declaration order. The ten TextView parameters share a type, so a
   * misplaced one compiles but binds the wrong view. The trailing 0 tells ViewDataBinding there
   * are no observable slots.
   */
  public AdapterAdmittedPatientBinding(DataBindingComponent bindingComponent, View root,
      TextView textAdmittedOnLabel, TextView textConsultingByLabel,
      TextView textDischargeLabel, TextView tvAdmittedDate, TextView tvCaseId,
      TextView tvDischargeDate, TextView tvDoctorName, TextView tvIpdNo, TextView tvOccupied,
      TextView tvPatient, View view1, View view2, View viewLine1) {
    super(bindingComponent, root, 0);
    this.textAdmittedOnLabel = textAdmittedOnLabel;
    this.textConsultingByLabel = textConsultingByLabel;
    this.textDischargeLabel = textDischargeLabel;
    this.tvAdmittedDate = tvAdmittedDate;
    this.tvCaseId = tvCaseId;
    this.tvDischargeDate = tvDischargeDate;
    this.tvDoctorName = tvDoctorName;
    this.tvIpdNo = tvIpdNo;
    this.tvOccupied = tvOccupied;
    this.tvPatient = tvPatient;
    this.view1 = view1;
    this.view2 = view2;
    this.viewLine1 = viewLine1;
  }
}
