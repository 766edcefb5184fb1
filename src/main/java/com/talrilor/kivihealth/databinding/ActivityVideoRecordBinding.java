/*
 * Base binding holding one final FragmentContainerView reference from the constructor.
 * ViewDataBinding is passed 0, so no observable fields are tracked and the binding only gives
 * typed access to that container.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityVideoRecordBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  public ActivityVideoRecordBinding(DataBindingComponent _bindingComponent, View _root,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
  }
}
