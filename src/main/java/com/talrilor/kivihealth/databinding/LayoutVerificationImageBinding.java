/*
 * Base binding for the verification image layout used with a VerificationCertificateFragment. It
 * holds four views and seven variable values in public fields, each with an abstract setter that a
 * subclass implements. Because zero fields are observed, the variables are plain values, and a
 * change is seen only when its setter is called.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateFragment;

public abstract class LayoutVerificationImageBinding extends ViewDataBinding {
    public Boolean verified;
    public String title;
    public String subtitle;
    public String message;
    public Integer iconResId;
    public Integer position;
    public VerificationCertificateFragment certificateFragment;
    public final ImageView centerIcon;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView captionText;

  public LayoutVerificationImageBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView centerIcon
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView captionText
        ) {
    // Zero observed fields: no variable here is watched for property changes.
    super(_bindingComponent, _root, 0);
    this.centerIcon = centerIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.captionText = captionText;
  }

  /**
   * The fragment reference is passed in like any other variable, through its own setter.
   */
  public abstract void setCertificateFragment(VerificationCertificateFragment certificateFragment);

  public abstract void setTitle(String title);

  public abstract void setPosition(Integer position);

  public abstract void setIconResId(Integer iconResId);

  public abstract void setVerified(Boolean verified);

  public abstract void setSubtitle(String subtitle);

  public abstract void setMessage(String message);
}
