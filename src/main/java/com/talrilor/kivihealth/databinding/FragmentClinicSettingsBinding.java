/*
 * Declares the shared shape of the clinic settings screen's binding. It holds typed references to
 * each bound view and to four included sub-layout bindings, plus two bindable variables: an
 * observable that supplies visibility values and the fragment that receives clicks. The concrete
 * subclass passes the view references in through the constructor and implements the two setters,
 * which are the path by which new values reach the layout. The getters only read back whatever was
 * last set. All view fields are final, so they stay fixed for the life of the binding once the
 * constructor has run.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment;
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable;

/**
 * Abstract so that the subclass owns the dirty-flag bookkeeping and rebinding; callers hold this
 * type and call setObservable and setFragment on it.
 */
public abstract class FragmentClinicSettingsBinding extends ViewDataBinding {

  /**
   * Written by setObservable in the subclass. The getter returns it as-is, and assigning the field
   * directly skips the change notification and rebind that the setter performs.
   */
  @Bindable
  public ClinicSettingsObservable mObservable;

  /**
   * Holds the fragment whose toggle and navigation methods the subclass's click handler calls;
   * while it is null, those clicks do nothing.
   */
  @Bindable
  public ClinicSettingsFragment mFragment;

  @NonNull
  public final ImageView imageViewAdminSettingsArrow;

  @NonNull
  public final ImageView imageViewAdminSettings;

  @NonNull
  public final ImageView imageViewMedicalTemplateArrow;

  @NonNull
  public final ImageView imageViewCommunication;

  @NonNull
  public final ConstraintLayout layoutAdminSettingsExpand;

  @NonNull
  public final ConstraintLayout layoutCommunicationExpand;

  @NonNull
  public final ConstraintLayout layoutConsultationSettings;

  @NonNull
  public final ConstraintLayout layoutMedicalTemplateExpand;

  @NonNull
  public final ConstraintLayout layoutPrintSettingsExpand;

  @NonNull
  public final ImageView imageViewPrintSettings;

  @NonNull
  public final ImageView imageViewTab;

  @NonNull
  public final ImageView medicalTemplatesImageView;

  @NonNull
  public final ImageView partnerConsultationArrow;

  @NonNull
  public final ImageView printSettingsIcon;

  /**
   * The four included sub-layout bindings. The subclass forwards the observable, the fragment, the
   * lifecycle owner and pending-binding checks to each of them.
   */
  @NonNull
  public final LayoutAdminSettingsExpandBinding adminSettingsBinding;

  @NonNull
  public final LayoutCommunicationTemplateExpandBinding communicationTemplateBinding;

  @NonNull
  public final LayoutMedicalTemplateExpandBinding medicalTemplateBinding;

  @NonNull
  public final LayoutPrintSettingExpandBinding printSettingBinding;

  @NonNull
  public final ConstraintLayout layoutPartnerConsultationSettings;

  @NonNull
  public final TextView adminSettingsTitle;

  @NonNull
  public final TextView communicationTemplateTitle;

  @NonNull
  public final TextView consultationSettingsTitle;

  @NonNull
  public final TextView medicalTemplateTitle;

  @NonNull
  public final TextView textViewMedicalTemplate;

  @NonNull
  public final TextView textViewPrintSettings;

  @NonNull
  public final View viewAdminSettings;

  @NonNull
  public final View viewCommunicationTemplate;

  @NonNull
  public final View viewConsultationSettings;

  @NonNull
  public final View viewMedicalTemplate;

  @NonNull
  public final View viewPartnerConsultationSettings;

  @NonNull
  public final View viewPrintSettings;

  /**
   * Parameter order is positional. The subclass passes entries of its mapped bindings array in
   * exactly this order, so adding or reordering a view here means reordering those casts as well.
   */
  public FragmentClinicSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageViewAdminSettingsArrow, ImageView imageViewAdminSettings,
      ImageView imageViewMedicalTemplateArrow, ImageView imageViewCommunication,
      ConstraintLayout layoutAdminSettingsExpand, ConstraintLayout layoutCommunicationExpand,
      ConstraintLayout layoutConsultationSettings, ConstraintLayout layoutMedicalTemplateExpand,
      ConstraintLayout layoutPrintSettingsExpand, ImageView imageViewPrintSettings,
      ImageView imageViewTab, ImageView medicalTemplatesImageView, ImageView partnerConsultationArrow,
      ImageView printSettingsIcon, LayoutAdminSettingsExpandBinding adminSettingsBinding,
      LayoutCommunicationTemplateExpandBinding communicationTemplateBinding,
      LayoutMedicalTemplateExpandBinding medicalTemplateBinding,
      LayoutPrintSettingExpandBinding printSettingBinding,
      ConstraintLayout layoutPartnerConsultationSettings, TextView adminSettingsTitle,
      TextView communicationTemplateTitle, TextView consultationSettingsTitle,
      TextView medicalTemplateTitle, TextView textViewMedicalTemplate,
      TextView textViewPrintSettings, View viewAdminSettings, View viewCommunicationTemplate,
      View viewConsultationSettings, View viewMedicalTemplate,
      View viewPartnerConsultationSettings, View viewPrintSettings) {
    // The last argument reserves five observed-object slots, which the subclass's onFieldChange
    // numbers 0 to 4; slot 0 holds the observable.
    super(_bindingComponent, _root, 5);
    this.imageViewAdminSettingsArrow = imageViewAdminSettingsArrow;
    this.imageViewAdminSettings = imageViewAdminSettings;
    this.imageViewMedicalTemplateArrow = imageViewMedicalTemplateArrow;
    this.imageViewCommunication = imageViewCommunication;
    this.layoutAdminSettingsExpand = layoutAdminSettingsExpand;
    this.layoutCommunicationExpand = layoutCommunicationExpand;
    this.layoutConsultationSettings = layoutConsultationSettings;
    this.layoutMedicalTemplateExpand = layoutMedicalTemplateExpand;
    this.layoutPrintSettingsExpand = layoutPrintSettingsExpand;
    this.imageViewPrintSettings = imageViewPrintSettings;
    this.imageViewTab = imageViewTab;
    this.medicalTemplatesImageView = medicalTemplatesImageView;
    this.partnerConsultationArrow = partnerConsultationArrow;
    this.printSettingsIcon = printSettingsIcon;
    this.adminSettingsBinding = adminSettingsBinding;
    this.communicationTemplateBinding = communicationTemplateBinding;
    this.medicalTemplateBinding = medicalTemplateBinding;
    this.printSettingBinding = printSettingBinding;
    this.layoutPartnerConsultationSettings = layoutPartnerConsultationSettings;
    this.adminSettingsTitle = adminSettingsTitle;
    this.communicationTemplateTitle = communicationTemplateTitle;
    this.consultationSettingsTitle = consultationSettingsTitle;
    this.medicalTemplateTitle = medicalTemplateTitle;
    this.textViewMedicalTemplate = textViewMedicalTemplate;
    this.textViewPrintSettings = textViewPrintSettings;
    this.viewAdminSettings = viewAdminSettings;
    this.viewCommunicationTemplate = viewCommunicationTemplate;
    this.viewConsultationSettings = viewConsultationSettings;
    this.viewMedicalTemplate = viewMedicalTemplate;
    this.viewPartnerConsultationSettings = viewPartnerConsultationSettings;
    this.viewPrintSettings = viewPrintSettings;
  }

  /**
   * Implementations register the observable for change callbacks and schedule a rebind. Null is
   * accepted and leaves the visibility values at their default of 0.
   */
  public abstract void setObservable(@Nullable ClinicSettingsObservable observable);

  /**
   * Implementations store the fragment and schedule a rebind without observing the fragment
   * itself.
   */
  public abstract void setFragment(@Nullable ClinicSettingsFragment fragment);

    /**
     * Plain read of the field, with no locking and no rebind.
     */
    public ClinicSettingsObservable getObservable() {
        return mObservable;
    }

    public ClinicSettingsFragment getFragment() {
        return mFragment;
    }
}
