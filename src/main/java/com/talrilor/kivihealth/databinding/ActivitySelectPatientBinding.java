/*
 * Declares the typed views of the patient selection screen, including a search field, a list and
 * four filter labels, plus the activity that click handlers call into. A subclass passes the views
 * to the constructor, which stores them in final fields. The activity is held in a mutable field
 * set through setActivity.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.patients.select.SelectPatientActivity;
import com.talrilor.kivihealth.view.InterceptEditText;

public abstract class ActivitySelectPatientBinding extends ViewDataBinding {
  /**
   * Null until setActivity runs; the subclass's click handlers check it on every tap.
   */
  public SelectPatientActivity mActivity;

  public final InterceptEditText etSearchPatient;

  public final ImageView hivStringHeaderTicker;

  public final ImageView hivStringHeaderTicker2;

  public final ImageView hivStringHeaderTicker3;

  public final RecyclerView recyclerView;

  public final TextView tvAll;

  public final TextView tvBenefitClaimed;

  public final TextView tvBenefitNotClaimed;

  public final TextView tvSubscribed;

  /**
   * Several parameters share a type, so the argument order alone decides which view each field
   * receives.
   */
  public ActivitySelectPatientBinding(DataBindingComponent _bindingComponent, View _root,
      InterceptEditText etSearchPatient, ImageView hivStringHeaderTicker,
      ImageView hivStringHeaderTicker2, ImageView hivStringHeaderTicker3, RecyclerView recyclerView,
      TextView tvAll, TextView tvBenefitClaimed, TextView tvBenefitNotClaimed,
      TextView tvSubscribed) {
    super(_bindingComponent, _root, 0);
    this.etSearchPatient = etSearchPatient;
    this.hivStringHeaderTicker = hivStringHeaderTicker;
    this.hivStringHeaderTicker2 = hivStringHeaderTicker2;
    this.hivStringHeaderTicker3 = hivStringHeaderTicker3;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvBenefitClaimed = tvBenefitClaimed;
    this.tvBenefitNotClaimed = tvBenefitNotClaimed;
    this.tvSubscribed = tvSubscribed;
  }

  /**
   * Implementations store the activity and schedule a rebind.
   */
  public abstract void setActivity(SelectPatientActivity activity);
}
