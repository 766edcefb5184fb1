/*
 * Base binding for the tooth-number layout; it stores the number TextView and the views above and
 * below it, with no observed fields, so nothing here updates them by itself.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToothNumberViewBinding extends ViewDataBinding {
    public final View lowerView;
    public final TextView numberText;
    public final View upperView;

  public LayoutToothNumberViewBinding(DataBindingComponent _bindingComponent, View _root
        , View lowerView
        , TextView numberText
        , View upperView
        ) {
    super(_bindingComponent, _root, 0);
    this.lowerView = lowerView;
    this.numberText = numberText;
    this.upperView = upperView;
  }
}
