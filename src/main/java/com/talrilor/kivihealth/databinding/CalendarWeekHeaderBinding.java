/*
 * Wraps a LinearLayout passed to the constructor and returns it from getRoot; it holds no child
 * view fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class CalendarWeekHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public CalendarWeekHeaderBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

    @Override
    public View getRoot() {
        return rootView;
    }
}
