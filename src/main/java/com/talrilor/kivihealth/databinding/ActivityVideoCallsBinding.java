/*
 * Base binding for the video-call screen. It holds eleven final view references: four control
 * buttons, two frame containers, an avatar, name and status texts, a warning text and a user-info
 * row. It also holds a mViewModel variable that the implementation sets and its click handlers
 * read. The 0 passed to ViewDataBinding means no observable fields are registered, so view-model
 * changes never update views by themselves.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kivihealth.video.VideoCallsViewModel;

public abstract class ActivityVideoCallsBinding extends ViewDataBinding {
  /**
   * Public and non-final; it is assigned by setViewModel and read fresh on every click.
   */
  public VideoCallsViewModel mViewModel;

  public final ShapeableImageView avatarImage;

  public final ImageView audioButton;

  public final ImageView swapCameraButton;

  public final ImageView endCallButton;

  public final ImageView videoButton;

  public final FrameLayout publisherContainer;

  public final TextView qualityWarning;

  public final FrameLayout subscriberContainer;

  public final TextView nameText;

  public final TextView statusText;

  public final LinearLayout userInfo;

  public ActivityVideoCallsBinding(DataBindingComponent _bindingComponent, View _root,
      ShapeableImageView avatarImage, ImageView audioButton, ImageView swapCameraButton,
      ImageView endCallButton, ImageView videoButton, FrameLayout publisherContainer,
      TextView qualityWarning, FrameLayout subscriberContainer, TextView nameText,
      TextView statusText, LinearLayout userInfo) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.audioButton = audioButton;
    this.swapCameraButton = swapCameraButton;
    this.endCallButton = endCallButton;
    this.videoButton = videoButton;
    this.publisherContainer = publisherContainer;
    this.qualityWarning = qualityWarning;
    this.subscriberContainer = subscriberContainer;
    this.nameText = nameText;
    this.statusText = statusText;
    this.userInfo = userInfo;
  }

  public abstract void setViewModel(VideoCallsViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it has not run yet.
   */
  public VideoCallsViewModel getViewModel() {
    return mViewModel;
  }
}
