/*
 * Abstract binding for an incoming chat text item that holds the carrot image, the message text
 * and the timestamp, and binds no data. The two static inflate methods load the item layout
 * through ViewDataBinding.inflateInternal without a binding component.
 */
package com.talrilor.kivihealth.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class ItemChatIncomingTextBinding extends ViewDataBinding {
  public static final int defaultFlag = 0;

  @NonNull
  public final ImageView carrotImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView timestampText;

  public ItemChatIncomingTextBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView carrotImage, TextView textView, TextView timestampText) {
    // No observable slots are reserved.
    super(_bindingComponent, _root, 0);
    this.carrotImage = carrotImage;
    this.textView = textView;
    this.timestampText = timestampText;
  }

  /**
   * When attachToRoot is false the view is returned unattached, though root still provides layout
   * parameters.
   */
  public static ItemChatIncomingTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.item_chat_incoming_text, root, attachToRoot, null);
  }

  /**
   * With no parent, the layout attributes on the item's root are not applied.
   */
  public static ItemChatIncomingTextBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.item_chat_incoming_text, null, false, null);
  }
}
