/*
 * Declares seven day text views and a VerificationConsultationObservable variable whose setter the
 * subclass must supply. It reserves one observable slot so that changes to the observable can
 * trigger a rebind, and the getter returns whatever was last stored.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationObservable;

public abstract class LayoutDaysViewBinding extends ViewDataBinding {
  public final TextView dayText1;

  public final TextView dayText2;

  public final TextView dayText3;

  public final TextView dayText4;

  public final TextView dayText5;

  public final TextView dayText6;

  public final TextView dayText7;

  public VerificationConsultationObservable mObservable;

  public LayoutDaysViewBinding(DataBindingComponent _bindingComponent, View _root,
      TextView dayText1, TextView dayText2, TextView dayText3, TextView dayText4, TextView dayText5,
      TextView dayText6, TextView dayText7) {
    // The 1 reserves one local observable slot for the consultation observable.
    super(_bindingComponent, _root, 1);
    this.dayText1 = dayText1;
    this.dayText2 = dayText2;
    this.dayText3 = dayText3;
    this.dayText4 = dayText4;
    this.dayText5 = dayText5;
    this.dayText6 = dayText6;
    this.dayText7 = dayText7;
  }

  public abstract void setObservable(VerificationConsultationObservable observable);

    /**
     * Returns null until a value has been stored in mObservable.
     */
    public VerificationConsultationObservable getObservable() {
        return mObservable;
    }
}
