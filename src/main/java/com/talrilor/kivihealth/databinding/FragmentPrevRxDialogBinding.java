/*
 * Holds the views of a dialog listing earlier prescriptions (title, subtitle, close icon, list and
 * divider) plus a fragment variable. Only the abstract setter or a direct write to the public
 * field can change that variable.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.ehr_new.prev_rx.PrevRxDialogFragment;

public abstract class FragmentPrevRxDialogBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final View dividerView;

  public final ImageView closeImageView;

  public final RecyclerView prescriptionRecyclerView;

  public final TextView titleTextView;

  public final TextView subtitleTextView;

  public PrevRxDialogFragment mDialogFragment;

  public FragmentPrevRxDialogBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, View dividerView, ImageView closeImageView,
      RecyclerView prescriptionRecyclerView, TextView titleTextView, TextView subtitleTextView) {
    // Zero observable local fields, so nothing here is watched for property changes.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.closeImageView = closeImageView;
    this.prescriptionRecyclerView = prescriptionRecyclerView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
  }

  /**
   * No getter exists here, so code that needs the fragment reads mDialogFragment directly.
   */
  public abstract void setDialogFragment(PrevRxDialogFragment dialogFragment);
}
