/*
 * Declares the views of a list row (a root layout, two images, a title and an indicator view) plus
 * the observer variable that feeds them. Pushing the observer's values into the views is left to a
 * subclass through setObserver.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.ehr_new.prev_rx.PrevRxDialogObserver;

public abstract class AdapterPrevRxBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final ImageView trailingImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View indicatorView;

  /**
   * Holds the observer last passed to setObserver; it is null until then, and the subclass reads
   * it during each bind.
   */
  public PrevRxDialogObserver mObserver;

  public AdapterPrevRxBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView leadingImage, ImageView trailingImage,
      TextView titleText, View indicatorView) {
    // The 1 is the number of observable slots; the subclass registers the observer in slot 0.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.titleText = titleText;
    this.indicatorView = indicatorView;
  }

  public abstract void setObserver(@Nullable PrevRxDialogObserver observer);
}
