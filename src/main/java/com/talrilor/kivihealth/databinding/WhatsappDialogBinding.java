/*
 * Exposes the dialog's chat, voice-call and video-call rows and its root layout as final fields
 * set once in the constructor. It declares no bound variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WhatsappDialogBinding extends ViewDataBinding {

  public final LinearLayout chatLayout;

  public final ConstraintLayout rootLayout;

  public final LinearLayout videoCallLayout;

  public final LinearLayout voiceCallLayout;

  public WhatsappDialogBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout chatLayout, LinearLayout voiceCallLayout, LinearLayout videoCallLayout, ConstraintLayout rootLayout) {
    // 0 observable slots, consistent with the Impl's onFieldChange, which always returns false.
    super(_bindingComponent, _root, 0);
    this.chatLayout = chatLayout;
    this.voiceCallLayout = voiceCallLayout;
    this.videoCallLayout = videoCallLayout;
    this.rootLayout = rootLayout;
  }

}
