/*
 * Abstract binding for an outgoing chat media item that holds the image, message text and
 * timestamp views and binds no data. Both static inflate methods load the item layout through
 * ViewDataBinding.inflateInternal with no binding component.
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

abstract public class ItemChatOutgoingMediaBinding extends ViewDataBinding {
  public static final int defaultFlag = 0;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timestampText;

  public ItemChatOutgoingMediaBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, TextView messageText, TextView timestampText) {
    // Zero observable slots are reserved.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.messageText = messageText;
    this.timestampText = timestampText;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and the view is returned
   * detached.
   */
  public static ItemChatOutgoingMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.item_chat_outgoing_media, root, attachToRoot, null);
  }

  /**
   * No parent is supplied, so the layout attributes declared on the item's root are not applied.
   */
  public static ItemChatOutgoingMediaBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.item_chat_outgoing_media, null, false, null);
  }
}
