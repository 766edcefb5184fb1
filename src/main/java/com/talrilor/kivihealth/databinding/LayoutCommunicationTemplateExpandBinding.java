/*
 * Declares the views and variables of a layout with an email entry and an SMS entry for
 * communication templates. The subclass must supply setObservable and setFragment, and the getters
 * return whatever those setters last stored. One observable slot is reserved, for the
 * ClinicSettingsObservable, so that changes to its properties can trigger a rebind.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment;
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable;

public abstract class LayoutCommunicationTemplateExpandBinding extends ViewDataBinding {
  public final TextView emailText;

  public final View emailContainer;

  public final View smsContainer;

  public final TextView smsText;

  public ClinicSettingsFragment mFragment;

  public ClinicSettingsObservable mObservable;

  public LayoutCommunicationTemplateExpandBinding(DataBindingComponent _bindingComponent, View _root,
      TextView emailText, TextView smsText, View emailContainer,
      View smsContainer) {
    // The 1 reserves one local observable slot, which the subclass fills with the
    // ClinicSettingsObservable.
    super(_bindingComponent, _root, 1);
    this.emailText = emailText;
    this.emailContainer = emailContainer;
    this.smsContainer = smsContainer;
    this.smsText = smsText;
  }

  public abstract void setObservable(ClinicSettingsObservable observable);

  public abstract void setFragment(ClinicSettingsFragment fragment);

    /**
     * Returns null until setObservable has stored a value.
     */
    public ClinicSettingsObservable getObservable() {
        return mObservable;
    }

    public ClinicSettingsFragment getFragment() {
        return mFragment;
    }
}
