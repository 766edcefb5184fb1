/*
 * Base binding for the vaccination-schedule layout. It holds eight final view references plus two
 * public variables, mViewModel and mObserver, which subclasses assign through the abstract
 * setters. Passing 1 to ViewDataBinding reserves one observable local slot. The implementation
 * uses that slot to watch the observer for property changes, while the view model is only stored.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleActivityObserver;
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleViewModel;

public abstract class ActivityVaccinationScheduleBinding extends ViewDataBinding {
  /**
   * Written by setViewModel and read only when a click arrives. A null value is allowed and makes
   * clicks do nothing.
   */
  public VaccinationScheduleViewModel mViewModel;

  public VaccinationScheduleActivityObserver mObserver;

  public final TextView dateText;

  public final ConstraintLayout blueFrame;

  public final ConstraintLayout recyclerContainer;

  public final RecyclerView recyclerView;

  public final Spinner categorySpinner;

  public final Toolbar toolbar;

  public final TextView saveButton;

  public final TextView footerText;

  public ActivityVaccinationScheduleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView dateText, ConstraintLayout blueFrame,
      ConstraintLayout recyclerContainer, RecyclerView recyclerView, Spinner categorySpinner,
      Toolbar toolbar, TextView saveButton, TextView footerText) {
    super(_bindingComponent, _root, 1);
    this.dateText = dateText;
    this.blueFrame = blueFrame;
    this.recyclerContainer = recyclerContainer;
    this.recyclerView = recyclerView;
    this.categorySpinner = categorySpinner;
    this.toolbar = toolbar;
    this.saveButton = saveButton;
    this.footerText = footerText;
  }

  public abstract void setViewModel(VaccinationScheduleViewModel viewModel);

  public abstract void setObserver(VaccinationScheduleActivityObserver observer);
}
