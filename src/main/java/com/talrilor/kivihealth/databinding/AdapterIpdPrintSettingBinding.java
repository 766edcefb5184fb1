/*
 * Abstract holder for an IPD print setting row: a checkbox and a divider view, both final and
 * assigned once. Two static inflate methods load the print setting layout through the base class,
 * one under a given parent and one with no parent and unattached.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterIpdPrintSettingBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final CheckBox ipdCheckBox;

  public final View dividerView;

  static {
    // Set in the static block; the value stays 0.
    DEFAULT_ID = 0;
  }

  public AdapterIpdPrintSettingBinding(DataBindingComponent _bindingComponent, View _root,
      CheckBox ipdCheckBox, View dividerView) {
    // 0 local fields, so callers set the checkbox state themselves.
    super(_bindingComponent, _root, 0);
    this.ipdCheckBox = ipdCheckBox;
    this.dividerView = dividerView;
  }

    /**
     * Uses a null binding component and the caller's parent and attach choice.
     */
    public static AdapterIpdPrintSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_ipd_print_setting, root, attachToRoot, null);
    }

    /**
     * No parent, so layout params from a parent are not applied at inflation.
     */
    public static AdapterIpdPrintSettingBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_ipd_print_setting, null, false, null);
    }
}
