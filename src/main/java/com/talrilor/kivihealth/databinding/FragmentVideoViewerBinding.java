/*
 * Abstract binding for a video viewer screen that keeps the cancel and save buttons, the player
 * view and the root constraint layout as final fields. It passes zero observable slots to the base
 * constructor, so the base class tracks no fields and subclasses only carry these view references.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

abstract public class FragmentVideoViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentVideoViewerBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView cancelButton, ImageView saveButton, PlayerView videoPlayer,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.videoPlayer = videoPlayer;
    this.rootLayout = rootLayout;
  }
}
