/*
 * Wraps a single AppCompatTextView that is itself the layout root and hands it back through
 * getRoot.
 */
package com.talrilor.kivihealth.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class AdapterSpinnerTimelineBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The constructor is private, so only code inside this class can create an instance.
   */
  private AdapterSpinnerTimelineBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
