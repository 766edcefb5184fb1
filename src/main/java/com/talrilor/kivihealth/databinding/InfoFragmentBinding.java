/*
 * Abstract binding for a patient info screen that holds the credit and due texts, a list, a card,
 * a divider, and the upload and save buttons. It has two variables: a PatientInfoObservable and
 * the InfoFragment that receives clicks. The subclass implements both setters. The base
 * constructor reserves one observable slot, which the subclass uses for the observable.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import patientInfo.InfoFragment;
import patientInfo.PatientInfoObservable;

abstract public class InfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView creditText;

  @NonNull
  public final TextView dueText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  /**
   * This is null until setObservable runs.
   */
  public PatientInfoObservable mObservable;

  /**
   * This is null until setFragment runs; clicks made before then do nothing.
   */
  public InfoFragment mFragment;

  @NonNull
  public final TextView uploadButton;

  @NonNull
  public final TextView saveButton;

  public InfoFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      TextView creditText, TextView dueText, RecyclerView recyclerView, CardView cardView,
      View divider, TextView uploadButton, TextView saveButton) {
    super(_bindingComponent, _root, 1);
    this.creditText = creditText;
    this.dueText = dueText;
    this.recyclerView = recyclerView;
    this.cardView = cardView;
    this.divider = divider;
    this.uploadButton = uploadButton;
    this.saveButton = saveButton;
  }

  public abstract void setObservable(PatientInfoObservable observable);

  public abstract void setFragment(InfoFragment fragment);
}
