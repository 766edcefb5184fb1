/*
 * Declares the view references for a glass design row: two icons, left and right eye layouts with
 * their labels, a spacer and three line views. It also holds a GlassBaseObserver field whose
 * setter the subclass implements. inflate builds the row from its layout resource through the
 * library's inflation path.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kividoctors.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.timeline.GlassBaseObserver;

public abstract class AdapterGlassDesignBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView topIcon;

  public final ImageView bottomIcon;

  public final LinearLayout leftEyeLayout;

  public final LinearLayout rightEyeLayout;

  public final Space spacer;

  public final TextView leftLabel;

  public final TextView rightLabel;

  public GlassBaseObserver mObserver;

  public final View rightDivider;

  public final View barrierLine;

  public final View leftDivider;

  static {
    DEFAULT_VALUE = 0;
  }

  public AdapterGlassDesignBinding(DataBindingComponent bindingComponent, View root,
      ImageView topIcon, ImageView bottomIcon, LinearLayout leftEyeLayout,
      LinearLayout rightEyeLayout, Space spacer, TextView leftLabel, TextView rightLabel,
      View rightDivider, View barrierLine, View leftDivider) {
    // A count of 1 reserves slot 0 for watching the observer.
    super(bindingComponent, root, 1);
    this.topIcon = topIcon;
    this.bottomIcon = bottomIcon;
    this.leftEyeLayout = leftEyeLayout;
    this.rightEyeLayout = rightEyeLayout;
    this.spacer = spacer;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.rightDivider = rightDivider;
    this.barrierLine = barrierLine;
    this.leftDivider = leftDivider;
  }

  public abstract void setObserver(GlassBaseObserver observer);

  /** Inflates layout/adapter_glass_design with this binding; the caller decides whether it joins root. */
  public static AdapterGlassDesignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // No binding component is passed. The generic result is cast to this type at the call, so a
    // layout that yields another binding type fails with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_glass_design, root, attachToRoot, null);
  }
}
