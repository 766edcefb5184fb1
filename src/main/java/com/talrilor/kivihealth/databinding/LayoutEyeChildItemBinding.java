/*
 * Abstract binding for layout_eye_child_item that keeps final references to five text views and
 * five plain views. Its static inflate helpers build the view tree and its binding in one call
 * through ViewDataBinding.inflateInternal. The single-argument overload delegates to the
 * three-argument one.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kividoctors.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEyeChildItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final TextView textAxisR;

  public final TextView textCylinderR;

  public final TextView textSphereR;

  public final TextView textVnR;

  /**
   * textVnr and textVnR are separate fields that differ only in letter case, so take care to pick
   * the intended one.
   */
  public final TextView textVnr;

  public final View viewRightDivide1;

  public final View viewRightLabel1;

  public final View viewRightLabel2;

  public final View viewRightLabel3;

  public final View viewRightLabel4;

  public LayoutEyeChildItemBinding(DataBindingComponent _bindingComponent, View _root,
      TextView textAxisR, TextView textCylinderR, TextView textSphereR, TextView textVnR,
      TextView textVnr, View viewRightDivide1, View viewRightLabel1, View viewRightLabel2,
      View viewRightLabel3, View viewRightLabel4) {
    // No observed local fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.textAxisR = textAxisR;
    this.textCylinderR = textCylinderR;
    this.textSphereR = textSphereR;
    this.textVnR = textVnR;
    this.textVnr = textVnr;
    this.viewRightDivide1 = viewRightDivide1;
    this.viewRightLabel1 = viewRightLabel1;
    this.viewRightLabel2 = viewRightLabel2;
    this.viewRightLabel3 = viewRightLabel3;
    this.viewRightLabel4 = viewRightLabel4;
  }

  /** Inflates layout/layout_eye_child_item with this binding; the caller decides whether it joins root. */
  public static LayoutEyeChildItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_eye_child_item, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root to a
   * container itself.
   */
  public static LayoutEyeChildItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
