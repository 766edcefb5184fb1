/*
 * Collects typed handles to the views of the adapter_add_invoice_header layout: two cards, three
 * constraint containers, three labels, edit fields for doctor, room, IPD, admission and discharge
 * date and time, template and insurance name, an arrow image and a tax spinner. No variable is
 * bound, so callers read and write these views directly. The two inflate methods create the layout
 * and return this type.
 */
package com.talrilor.kivihealth.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterAddInvoiceHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public AdapterAddInvoiceHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardConsultingDoctor, CardView cardMedicalInformation,
      ConstraintLayout clAddUpdateTreatmentplan, ConstraintLayout clAddUpdateProcedure,
      ConstraintLayout clMediclaimInfo, TextView labelConsutlingDoctor,
      EditText editConsultingDoctor, EditText editRoom, TextView labelRoom, TextView labelIpd,
      EditText editIpd, EditText editAdmittedDate, EditText editAdmittedTime,
      EditText editDischargedDate, EditText editDischargedTime, EditText editTemplateName,
      EditText editInsuranceName, ImageView imageArrow, AppCompatSpinner taxSpinner) {
    // 0 observed variables. Nine arguments are EditTexts and three are TextViews, so a swapped
    // pair still compiles but points a field at the wrong view; keep this order in step with the
    // subclass call.
    super(_bindingComponent, _root, 0);
    this.cardConsultingDoctor = cardConsultingDoctor;
    this.cardMedicalInformation = cardMedicalInformation;
    this.clAddUpdateTreatmentplan = clAddUpdateTreatmentplan;
    this.clAddUpdateProcedure = clAddUpdateProcedure;
    this.clMediclaimInfo = clMediclaimInfo;
    this.labelConsutlingDoctor = labelConsutlingDoctor;
    this.editConsultingDoctor = editConsultingDoctor;
    this.editRoom = editRoom;
    this.labelRoom = labelRoom;
    this.labelIpd = labelIpd;
    this.editIpd = editIpd;
    this.editAdmittedDate = editAdmittedDate;
    this.editAdmittedTime = editAdmittedTime;
    this.editDischargedDate = editDischargedDate;
    this.editDischargedTime = editDischargedTime;
    this.editTemplateName = editTemplateName;
    this.editInsuranceName = editInsuranceName;
    this.imageArrow = imageArrow;
    this.taxSpinner = taxSpinner;
  }

  @NonNull
  public final CardView cardConsultingDoctor;

  @NonNull
  public final CardView cardMedicalInformation;

  @NonNull
  public final ConstraintLayout clAddUpdateTreatmentplan;

  @NonNull
  public final ConstraintLayout clAddUpdateProcedure;

  @NonNull
  public final ConstraintLayout clMediclaimInfo;

  @NonNull
  public final TextView labelConsutlingDoctor;

  @NonNull
  public final EditText editConsultingDoctor;

  @NonNull
  public final EditText editRoom;

  @NonNull
  public final TextView labelRoom;

  @NonNull
  public final TextView labelIpd;

  @NonNull
  public final EditText editIpd;

  /**
   * The admission and discharge date and time fields are plain EditTexts, and this binding does no
   * parsing or formatting of their text.
   */
  @NonNull
  public final EditText editAdmittedDate;

  @NonNull
  public final EditText editAdmittedTime;

  @NonNull
  public final EditText editDischargedDate;

  @NonNull
  public final EditText editDischargedTime;

  @NonNull
  public final EditText editTemplateName;

  @NonNull
  public final EditText editInsuranceName;

  @NonNull
  public final ImageView imageArrow;

  /**
   * Nothing in this binding sets an adapter or a selection on the spinner; whoever holds the
   * binding configures it.
   */
  @NonNull
  public final AppCompatSpinner taxSpinner;

  /**
   * Inflates adapter_add_invoice_header under root. With attachToRoot false, root only supplies
   * layout params and the caller adds the view later.
   */
  public static AdapterAddInvoiceHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_add_invoice_header, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, and the null binding component selects the default.
   */
  public static AdapterAddInvoiceHeaderBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_add_invoice_header, null, false, null);
  }
}
