/*
 * Declares typed view handles for a layout with a back image and a WebView, plus one observed
 * WebViewObservable variable whose setter a concrete subclass supplies.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.web.WebViewObservable;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  public ActivityWebviewBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView imageBack, WebView webView) {
    // The 1 reserves one observed-variable slot, and the WebViewObservable is the only variable
    // declared here.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.imageBack = imageBack;
    this.webView = webView;
  }

  public abstract void setObservable(@Nullable WebViewObservable observable);

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final WebView webView;

  /**
   * Holds the last value given to setObservable, and stays null until a non-null value is set.
   */
  @Nullable
  public WebViewObservable mObservable;
}
