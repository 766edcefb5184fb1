/*
 * Groups three included setting sub-bindings (print, automatic id generation and invoice) with a
 * logo image, a card, a title and two dividers. It also holds one observable settings variable.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingObservable;

public abstract class FragmentReceiptSettingsBinding extends ViewDataBinding {
  /**
   * This is an included layout's binding, so its own views are reached through this field's
   * members.
   */
  public final LayoutPrintSettingBinding printSettingLayout;

  public final ImageView logoImageView;

  public final LayoutAutomaticIdGenerationBinding automaticIdLayout;

  public final LayoutAddInvoiceBinding addInvoiceLayout;

  public final CardView settingsCardView;

  public final TextView titleTextView;

  public final View firstDividerView;

  public final View secondDividerView;

  /**
   * Public, so it can be set directly, and getSettingObservable returns it as stored, null until
   * assigned.
   */
  public ReceiptSettingObservable mSettingObservable;

  public FragmentReceiptSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutPrintSettingBinding printSettingLayout, ImageView logoImageView,
      LayoutAutomaticIdGenerationBinding automaticIdLayout,
      LayoutAddInvoiceBinding addInvoiceLayout, CardView settingsCardView, TextView titleTextView,
      View firstDividerView, View secondDividerView) {
    // Four observable local fields, one more than the three included layouts.
    super(_bindingComponent, _root, 4);
    this.printSettingLayout = printSettingLayout;
    this.logoImageView = logoImageView;
    this.automaticIdLayout = automaticIdLayout;
    this.addInvoiceLayout = addInvoiceLayout;
    this.settingsCardView = settingsCardView;
    this.titleTextView = titleTextView;
    this.firstDividerView = firstDividerView;
    this.secondDividerView = secondDividerView;
  }

  /**
   * Implemented by the concrete binding and only declared here.
   */
  public abstract void setSettingObservable(
      ReceiptSettingObservable settingObservable);

    public ReceiptSettingObservable getSettingObservable() {
        return mSettingObservable;
    }
}
