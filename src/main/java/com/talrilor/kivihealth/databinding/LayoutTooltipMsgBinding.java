/*
 * Base binding for the tooltip message layout; it exposes its one TextView and, with a local field
 * count of zero, observes no objects.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTooltipMsgBinding extends ViewDataBinding {
    public final TextView messageText;

  public LayoutTooltipMsgBinding(DataBindingComponent _bindingComponent, View _root
        , TextView messageText
        ) {
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
  }
}
