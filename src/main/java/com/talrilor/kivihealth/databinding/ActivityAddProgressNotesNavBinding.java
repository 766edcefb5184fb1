/*
 * Abstract base for the progress-notes navigation layout. It declares no view fields and passes
 * the caller's local field count straight to ViewDataBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddProgressNotesNavBinding extends ViewDataBinding {
  public ActivityAddProgressNotesNavBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
