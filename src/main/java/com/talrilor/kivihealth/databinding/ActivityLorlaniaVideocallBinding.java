/*
 * Exposes the views of a video-call screen as final fields. These are a ComposeView, two
 * ConstraintLayouts (one for an ongoing call, one for an incoming call), answer and decline
 * buttons, caller image and option image, and caller-name and call-status texts. The implementing
 * class supplies binding behavior.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLorlaniaVideocallBinding extends ViewDataBinding {
  public final ImageButton declineButton;

  /**
   * Host for Compose UI inside this view-based layout.
   */
  public final ComposeView composeView;

  public final ImageButton answerButton;

  public final ConstraintLayout ongoingCallLayout;

  public final ImageView callerImage;

  public final ImageView optionImage;

  /**
   * Incoming-call container, separate from ongoingCallLayout above.
   */
  public final ConstraintLayout incomingLayout;

  public final TextView callerNameText;

  public final TextView callStatusText;

  public ActivityLorlaniaVideocallBinding(DataBindingComponent _bindingComponent, View _root,
      ImageButton declineButton, ComposeView composeView,
      ImageButton answerButton, ConstraintLayout ongoingCallLayout, ImageView callerImage,
      ImageView optionImage, ConstraintLayout incomingLayout, TextView callerNameText,
      TextView callStatusText) {
    // Zero observed local fields.
    super(_bindingComponent, _root, 0);
    this.declineButton = declineButton;
    this.composeView = composeView;
    this.answerButton = answerButton;
    this.ongoingCallLayout = ongoingCallLayout;
    this.callerImage = callerImage;
    this.optionImage = optionImage;
    this.incomingLayout = incomingLayout;
    this.callerNameText = callerNameText;
    this.callStatusText = callStatusText;
  }
}
