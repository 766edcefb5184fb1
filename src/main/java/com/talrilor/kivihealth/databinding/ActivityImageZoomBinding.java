/*
 * Holds the zoomable TouchImageView preview and the close image of an image-zoom screen as final
 * fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.view.touchview.TouchImageView;

public abstract class ActivityImageZoomBinding extends ViewDataBinding {
  public final TouchImageView imagePreview;

  public final ImageView closeImage;

  public ActivityImageZoomBinding(DataBindingComponent _bindingComponent, View _root,
      TouchImageView imagePreview, ImageView closeImage) {
    // Zero observed local fields.
    super(_bindingComponent, _root, 0);
    this.imagePreview = imagePreview;
    this.closeImage = closeImage;
  }
}
