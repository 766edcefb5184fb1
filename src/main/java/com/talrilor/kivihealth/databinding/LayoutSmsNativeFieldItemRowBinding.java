/*
 * Holds the four text labels of a native-field SMS row (address, area, language, name) and
 * inflates that row layout. The concrete subclass finds the labels and hands them to the
 * constructor in this parameter order.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSmsNativeFieldItemRowBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final TextView addressView;

  public final TextView areaView;

  public final TextView languageView;

  public final TextView nameView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LayoutSmsNativeFieldItemRowBinding(DataBindingComponent _bindingComponent, View _root,
      TextView addressView, TextView areaView, TextView languageView, TextView nameView) {
    // Zero observed-field slots; nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.addressView = addressView;
    this.areaView = areaView;
    this.languageView = languageView;
    this.nameView = nameView;
  }

    public static LayoutSmsNativeFieldItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_sms_native_field_item_row, root, attachToRoot, null);
    }

    /**
     * With no parent, the row comes back detached and the caller must add it to a container
     * itself.
     */
    public static LayoutSmsNativeFieldItemRowBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_sms_native_field_item_row, null, false, null);
    }
}
