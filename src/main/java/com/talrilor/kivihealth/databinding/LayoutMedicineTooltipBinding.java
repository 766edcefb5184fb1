/*
 * Holds typed references to a tooltip layout's text views for salt, dose, when, frequency,
 * duration, quantity and notes, plus one plain view. A subclass supplies these views to the
 * constructor. inflate builds the binding from the layout resource through the data binding
 * library.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.talrilor.kividoctors.R;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMedicineTooltipBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView doseText;

  public final TextView durationText;

  public final TextView frequencyText;

  public final TextView notesText;

  public final TextView quantityText;

  public final TextView saltText;

  public final TextView whenText;

  public final View tooltipView;

  static {
    DEFAULT_VALUE = 0;
  }

  public LayoutMedicineTooltipBinding(DataBindingComponent _bindingComponent, View _root,
      TextView doseText, TextView durationText, TextView frequencyText, TextView notesText,
      TextView quantityText, TextView saltText, TextView whenText, View tooltipView) {
    // The 0 tells the base class that this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.doseText = doseText;
    this.durationText = durationText;
    this.frequencyText = frequencyText;
    this.notesText = notesText;
    this.quantityText = quantityText;
    this.saltText = saltText;
    this.whenText = whenText;
    this.tooltipView = tooltipView;
  }

  public static LayoutMedicineTooltipBinding inflate(LayoutInflater inflater) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_medicine_tooltip, null, false, null);
  }
}
