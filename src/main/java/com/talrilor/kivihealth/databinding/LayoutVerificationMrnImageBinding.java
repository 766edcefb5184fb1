/*
 * Base binding for the verification image layout used with an MrnVerificationFragment. It holds
 * four views and six variable values, with no position variable, in public fields, each paired
 * with an abstract setter. Zero observed fields means a value changes only through its setter.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.mrnverification.MrnVerificationFragment;

public abstract class LayoutVerificationMrnImageBinding extends ViewDataBinding {
    public Boolean verified;
    public String title;
    public String subtitle;
    public String message;
    public Integer iconResId;
    public MrnVerificationFragment mrnFragment;
    public final ImageView centerIcon;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView captionText;

  public LayoutVerificationMrnImageBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView centerIcon
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView captionText
        ) {
    // Zero observed fields: none of the variables is watched for property changes.
    super(_bindingComponent, _root, 0);
    this.centerIcon = centerIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.captionText = captionText;
  }

  public abstract void setMrnFragment(MrnVerificationFragment mrnFragment);

  public abstract void setTitle(String title);

  public abstract void setIconResId(Integer iconResId);

  public abstract void setVerified(Boolean verified);

  public abstract void setSubtitle(String subtitle);

  public abstract void setMessage(String message);
}
