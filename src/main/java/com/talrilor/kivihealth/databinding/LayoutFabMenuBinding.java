package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.patients.details.PatientDetailViewModel;

/**
 * Binding of layout_fab_menu: one action text per entry of the patient's menu.
 */
public abstract class LayoutFabMenuBinding extends ViewDataBinding {
  public final TextView exerciseButton;
  public final TextView addFilesButton;
  public final TextView ophthalmologyButton;
  public final TextView invoiceButton;
  public final TextView textAddPrescriptionFiles;
  public final TextView textMenuItem;
  public final TextView treatmentButton;
  public final TextView textAddPayment;
  public final TextView dentalButton;
  public final TextView physioButton;
  public final TextView textHandWriting;
  public final TextView healthParameterButton;
  public final TextView textHpPage;
  public final TextView vaccineButton;
  public final TextView textInvestigationReport;
  public final TextView textOnlinePayment;
  public final TextView textWritePrescription;

  protected PatientDetailViewModel mViewModel;

  protected LayoutFabMenuBinding(DataBindingComponent bindingComponent, View root, TextView exerciseButton, TextView addFilesButton, TextView ophthalmologyButton, TextView invoiceButton, TextView textAddPrescriptionFiles, TextView textMenuItem, TextView treatmentButton, TextView textAddPayment, TextView dentalButton, TextView physioButton, TextView textHandWriting, TextView healthParameterButton, TextView textHpPage, TextView vaccineButton, TextView textInvestigationReport, TextView textOnlinePayment, TextView textWritePrescription) {
    super(bindingComponent, root, 0);
    this.exerciseButton = exerciseButton;
    this.addFilesButton = addFilesButton;
    this.ophthalmologyButton = ophthalmologyButton;
    this.invoiceButton = invoiceButton;
    this.textAddPrescriptionFiles = textAddPrescriptionFiles;
    this.textMenuItem = textMenuItem;
    this.treatmentButton = treatmentButton;
    this.textAddPayment = textAddPayment;
    this.dentalButton = dentalButton;
    this.physioButton = physioButton;
    this.textHandWriting = textHandWriting;
    this.healthParameterButton = healthParameterButton;
    this.textHpPage = textHpPage;
    this.vaccineButton = vaccineButton;
    this.textInvestigationReport = textInvestigationReport;
    this.textOnlinePayment = textOnlinePayment;
    this.textWritePrescription = textWritePrescription;
  }

  public abstract void setViewModel(PatientDetailViewModel viewModel);

  public PatientDetailViewModel getViewModel() {
    return mViewModel;
  }
}
