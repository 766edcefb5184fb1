/*
 * Base for the empty non-availability layout binding. It keeps no view references and offers two
 * inflate methods. It takes the component as Object and receives the local field count from the
 * caller.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutNonAvailabilityEmptyViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public LayoutNonAvailabilityEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    public static LayoutNonAvailabilityEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through to the inflater unchanged.
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_non_availability_empty_view, root, attachToRoot, null);
    }

    public static LayoutNonAvailabilityEmptyViewBinding inflate(LayoutInflater inflater) {
        // Returns a detached result with no parent.
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_non_availability_empty_view, null, false, null);
    }
}
