/*
 * Minimal ViewBinding whose getRoot always returns null, so it supplies no view.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ImageAnnotationDetailsBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
