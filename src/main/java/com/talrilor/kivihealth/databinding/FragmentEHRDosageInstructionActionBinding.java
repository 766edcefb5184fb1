/*
 * Holds the dosage-instruction action screen's card, language spinner and list, and declares one
 * bound variable, an observable for the sub-tab, whose setter a subclass must implement. The
 * getter returns the stored value unchanged.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable;

public abstract class FragmentEHRDosageInstructionActionBinding extends ViewDataBinding {
  public final CardView cardView;

  public final AppCompatSpinner languageSpinner;

  public final RecyclerView recyclerView;

  /**
   * Set by the subclass's setEhrSubTab; it is null until assigned.
   */
  public EHRSubTabObservable mEhrSubTab;

  public FragmentEHRDosageInstructionActionBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, AppCompatSpinner languageSpinner,
      RecyclerView recyclerView) {
    // One observed-field slot, used for the sub-tab observable.
    super(_bindingComponent, _root, 1);
    this.cardView = cardView;
    this.languageSpinner = languageSpinner;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation is expected to register the observable, store it and schedule a rebind.
   */
  public abstract void setEhrSubTab(EHRSubTabObservable ehrSubTab);

    /**
     * Plain accessor with no side effect.
     */
    public EHRSubTabObservable getEhrSubTab() {
        return mEhrSubTab;
    }
}
