/*
 * Exposes the health-parameter screen's title and subtitle texts, RecyclerView and toolbar. It
 * also carries a HealthParameterViewModel field. The concrete class implements setViewModel to
 * decide how that model is attached.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.healthparameter.HealthParameterViewModel;

public abstract class ActivityHealthParameterBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * Null until assigned. This class itself never assigns it.
   */
  public HealthParameterViewModel mViewModel;

  public ActivityHealthParameterBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, RecyclerView recyclerView, Toolbar toolbar) {
    // Zero local fields, so nothing is observed through field callbacks.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract hook for attaching the view model, implemented by the concrete binding.
   */
  public abstract void setViewModel(HealthParameterViewModel viewModel);
}
