/*
 * Abstract binding for a layout of seventeen text views and three divider views. It also holds two
 * variables, a shared view model and an observer, which are filled through abstract setters a
 * subclass implements. Unlike the other base bindings with no includes, it passes 1 to
 * ViewDataBinding, reserving one local observed-field slot.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel;
import com.talrilor.kivihealth.ui.ehr.pad.glass.GlassPrescriptionBaseObserver;

public abstract class FragmentGlassPrescriptionBinding extends ViewDataBinding {
  /**
   * Neither variable is assigned in this class; both stay null until the matching setter runs.
   */
  public AddEhrSharedViewModel mViewModel;

  public GlassPrescriptionBaseObserver mObserver;

  public final TextView tvAxisObj;

  public final TextView tvAxisRx;

  public final TextView tvDiaObj;

  public final TextView tvDiaRx;

  public final TextView tvLabel;

  public final TextView tvObjectiveText;

  public final TextView tvOdObj;

  public final TextView tvOdRx;

  public final TextView tvOsObj;

  public final TextView tvOsRx;

  public final TextView tvPrismAxisRx;

  public final TextView tvPrismOdRx;

  public final TextView tvPrismOsRx;

  public final TextView tvPrismObj;

  public final TextView tvPrismRx;

  public final TextView tvPrismValObj;

  public final TextView tvPrismValRx;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  /**
   * All twenty views are positional arguments. A subclass must pass them in exactly this order, or
   * text views end up in the wrong fields without any error, since most share one type.
   */
  public FragmentGlassPrescriptionBinding(DataBindingComponent bindingComponent, View root,
      TextView tvAxisObj, TextView tvAxisRx, TextView tvDiaObj, TextView tvDiaRx, TextView tvLabel,
      TextView tvObjectiveText, TextView tvOdObj, TextView tvOdRx, TextView tvOsObj,
      TextView tvOsRx, TextView tvPrismAxisRx, TextView tvPrismOdRx, TextView tvPrismOsRx,
      TextView tvPrismObj, TextView tvPrismRx, TextView tvPrismValObj, TextView tvPrismValRx,
      View divider1, View divider2, View divider3) {
    // Reserves a single observed-field slot; nothing in this class registers anything in it.
    super(bindingComponent, root, 1);
    this.tvAxisObj = tvAxisObj;
    this.tvAxisRx = tvAxisRx;
    this.tvDiaObj = tvDiaObj;
    this.tvDiaRx = tvDiaRx;
    this.tvLabel = tvLabel;
    this.tvObjectiveText = tvObjectiveText;
    this.tvOdObj = tvOdObj;
    this.tvOdRx = tvOdRx;
    this.tvOsObj = tvOsObj;
    this.tvOsRx = tvOsRx;
    this.tvPrismAxisRx = tvPrismAxisRx;
    this.tvPrismOdRx = tvPrismOdRx;
    this.tvPrismOsRx = tvPrismOsRx;
    this.tvPrismObj = tvPrismObj;
    this.tvPrismRx = tvPrismRx;
    this.tvPrismValObj = tvPrismValObj;
    this.tvPrismValRx = tvPrismValRx;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  /**
   * The setters are abstract, so each subclass defines how the view model and observer are stored
   * and when a rebind follows.
   */
  public abstract void setViewModel(AddEhrSharedViewModel viewModel);

  public abstract void setObserver(GlassPrescriptionBaseObserver observer);
}
