/*
 * Exposes a screen made of two included sub-bindings, one for pictures and one for videos, plus a
 * public-profile card, as final fields set once by the constructor.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPicturesVideosBinding extends ViewDataBinding {
  public final LayoutEditProfilePicturesBinding picturesLayout;

  public final CardView publicProfileCard;

  public final LayoutEditProfileVideosBinding videosLayout;

  public FragmentPicturesVideosBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutEditProfilePicturesBinding picturesLayout,
      CardView publicProfileCard, LayoutEditProfileVideosBinding videosLayout) {
    // Two observable local fields, matching the two included layouts the subclass listens to.
    super(_bindingComponent, _root, 2);
    this.picturesLayout = picturesLayout;
    this.publicProfileCard = publicProfileCard;
    this.videosLayout = videosLayout;
  }
}
