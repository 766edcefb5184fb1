/*
 * Declares the data-binding class of the clinic's admin-settings section. It keeps final
 * references to each label and to each row view of that layout, plus the two variables the layout
 * binds: a settings observable and the fragment that handles the rows. A concrete subclass
 * implements the two setters, and the getters here return the stored fields. Callers hold this
 * type, set both variables, and read the views through the public fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment;
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable;

/**
 * Binding of layout_admin_settings_expand: the entries of the clinic's admin settings, each with
 * its label and the row that opens it.
 */
public abstract class LayoutAdminSettingsExpandBinding extends ViewDataBinding {
  /**
   * Each text field pairs with the view field of the same suffix; the names follow the layout's
   * ids, so viewConsentFrom pairs with textConsentForm.
   */
  public final TextView textAutoCaseId;
  public final TextView textCalendar;
  public final TextView textConsentForm;
  public final TextView textInventory;
  public final TextView textIpd;
  public final TextView textKiviDocApp;
  public final TextView textOnlineAppointments;
  public final TextView textSmsAndEmails;
  public final TextView textTreatmentPlan;
  public final TextView textVideoCall;
  public final View viewAutoCaseId;
  public final View viewCalendar;
  public final View viewConsentFrom;
  public final View viewInventory;
  public final View viewIpd;
  public final View viewKiviDocApp;
  public final View viewOnlineAppointments;
  public final View viewSmsAndEmails;
  public final View viewTreatmentPlan;
  public final View viewVideoCall;

  /**
   * Protected so the implementing subclass can store them; both stay null until their setters run,
   * and the getters below then return null.
   */
  protected ClinicSettingsObservable mObservable;
  protected ClinicSettingsFragment mClinicSettingsFragment;

  /**
   * Views arrive already found in the inflated root; the constructor only stores them, and each
   * field is final, so a binding never points at another view.
   */
  protected LayoutAdminSettingsExpandBinding(DataBindingComponent bindingComponent, View root, TextView textAutoCaseId, TextView textCalendar, TextView textConsentForm, TextView textInventory, TextView textIpd, TextView textKiviDocApp, TextView textOnlineAppointments, TextView textSmsAndEmails, TextView textTreatmentPlan, TextView textVideoCall, View viewAutoCaseId, View viewCalendar, View viewConsentFrom, View viewInventory, View viewIpd, View viewKiviDocApp, View viewOnlineAppointments, View viewSmsAndEmails, View viewTreatmentPlan, View viewVideoCall) {
    // The third argument reserves one slot for an observed object whose changes re-run the
    // layout's expressions.
    super(bindingComponent, root, 1);
    this.textAutoCaseId = textAutoCaseId;
    this.textCalendar = textCalendar;
    this.textConsentForm = textConsentForm;
    this.textInventory = textInventory;
    this.textIpd = textIpd;
    this.textKiviDocApp = textKiviDocApp;
    this.textOnlineAppointments = textOnlineAppointments;
    this.textSmsAndEmails = textSmsAndEmails;
    this.textTreatmentPlan = textTreatmentPlan;
    this.textVideoCall = textVideoCall;
    this.viewAutoCaseId = viewAutoCaseId;
    this.viewCalendar = viewCalendar;
    this.viewConsentFrom = viewConsentFrom;
    this.viewInventory = viewInventory;
    this.viewIpd = viewIpd;
    this.viewKiviDocApp = viewKiviDocApp;
    this.viewOnlineAppointments = viewOnlineAppointments;
    this.viewSmsAndEmails = viewSmsAndEmails;
    this.viewTreatmentPlan = viewTreatmentPlan;
    this.viewVideoCall = viewVideoCall;
  }

  /**
   * Implemented by the concrete binding; passing null leaves the layout's expressions without
   * settings to read.
   */
  public abstract void setObservable(ClinicSettingsObservable observable);

  /**
   * The layout's row clicks reach this fragment only after it has been set here.
   */
  public abstract void setClinicSettingsFragment(ClinicSettingsFragment clinicSettingsFragment);

    /**
     * Returns what setObservable last stored, or null before the first call.
     */
    public ClinicSettingsObservable getObservable() {
        return mObservable;
    }

    public ClinicSettingsFragment getClinicSettingsFragment() {
        return mClinicSettingsFragment;
    }
}
