/*
 * Holds the seven day labels of a teleconsultation schedule view together with a
 * VerificationConsultationObservable. The concrete subclass stores that observable through
 * setObservable. getObservable returns the mObservable field, which stays null until something
 * assigns it.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationObservable;

public abstract class LayoutTeleConsultDaysViewBinding extends ViewDataBinding {
  public final TextView dayFiveView;

  public final TextView dayFourView;

  public final TextView dayOneView;

  public final TextView dayThreeView;

  public final TextView dayTwoView;

  public final TextView daySixView;

  public final TextView daySevenView;

  public VerificationConsultationObservable mObservable;

  public LayoutTeleConsultDaysViewBinding(DataBindingComponent _bindingComponent, View _root,
      TextView dayOneView, TextView dayTwoView, TextView dayThreeView, TextView dayFourView,
      TextView dayFiveView, TextView daySixView, TextView daySevenView) {
    // Reserves one observed-field slot, unlike the zero used by the row bindings. Arguments arrive
    // in day one to seven order, but their assignment order does not matter.
    super(_bindingComponent, _root, 1);
    this.dayFiveView = dayFiveView;
    this.dayFourView = dayFourView;
    this.dayOneView = dayOneView;
    this.dayThreeView = dayThreeView;
    this.dayTwoView = dayTwoView;
    this.daySixView = daySixView;
    this.daySevenView = daySevenView;
  }

  public abstract void setObservable(VerificationConsultationObservable observable);

    public VerificationConsultationObservable getObservable() {
        return mObservable;
    }
}
