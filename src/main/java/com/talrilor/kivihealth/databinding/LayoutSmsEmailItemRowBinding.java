/*
 * Exposes the title label and admin-settings view of an SMS/email list row; the subclass locates
 * both views and passes them in.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSmsEmailItemRowBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final TextView titleView;

  public final View adminSettingsView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LayoutSmsEmailItemRowBinding(DataBindingComponent _bindingComponent, View _root, TextView titleView,
      View adminSettingsView) {
    // The 0 reserves no observed-field slots, as LOCAL_FIELD_COUNT records.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.adminSettingsView = adminSettingsView;
  }
}
