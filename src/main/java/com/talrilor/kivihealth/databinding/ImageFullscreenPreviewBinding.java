/*
 * Abstract binding for a full-screen image preview that holds the image view and the root
 * constraint layout, and has no variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class ImageFullscreenPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ImageFullscreenPreviewBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, ConstraintLayout rootLayout) {
    // Zero observable slots are reserved, so no field is tracked.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }
}
