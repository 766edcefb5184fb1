/*
 * Abstract binding for a gallery thumbnail cell that holds a SquareLayout container, the image
 * view and a tag text, with no variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.view.SquareLayout;

abstract public class GalleryThumbnailBinding extends ViewDataBinding {
  public static final int defaultFlag = 0;

  @NonNull
  public final SquareLayout squareLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tagText;

  public GalleryThumbnailBinding(DataBindingComponent _bindingComponent, View _root,
      SquareLayout squareLayout, ImageView imageView, TextView tagText) {
    // Zero observable slots means the base class tracks no fields for this layout.
    super(_bindingComponent, _root, 0);
    this.squareLayout = squareLayout;
    this.imageView = imageView;
    this.tagText = tagText;
  }
}
