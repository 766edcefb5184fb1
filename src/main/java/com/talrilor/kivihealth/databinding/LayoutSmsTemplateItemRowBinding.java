/*
 * Exposes an SMS template row's delete icon, title label and description label, and inflates that
 * row layout into a binding. The concrete subclass fills these fields through the constructor.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSmsTemplateItemRowBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView deleteButton;

  public final TextView titleView;

  public final TextView descriptionView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LayoutSmsTemplateItemRowBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView deleteButton, TextView titleView, TextView descriptionView) {
    // The 0 reserves no observed-field slots, consistent with LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.deleteButton = deleteButton;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

    /**
     * Returns the concrete binding typed as this class; attachToRoot decides whether the row is
     * added to root or root only provides layout parameters.
     */
    public static LayoutSmsTemplateItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_sms_template_item_row, root, attachToRoot, null);
    }

    public static LayoutSmsTemplateItemRowBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_sms_template_item_row, null, false, null);
    }
}
