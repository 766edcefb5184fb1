/*
 * Holds the card and content container of an empty medicine-template layout. It builds them
 * through two inflate methods that differ only in how the parent is handled. The base class is
 * told there are no observable fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoMedicineTemplateBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CardView cardView;

  public final ConstraintLayout contentLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public LayoutNoMedicineTemplateBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, ConstraintLayout contentLayout) {
    // With 0 observable fields, the base class creates no listener slots.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
  }

    /**
     * With attachToRoot true the view is added to the parent; with false the parent supplies only
     * layout parameters.
     */
    public static LayoutNoMedicineTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_no_medicine_template, root, attachToRoot, null);
    }

    /**
     * Returns a detached result, so the caller must place the root view itself.
     */
    public static LayoutNoMedicineTemplateBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_no_medicine_template, null, false, null);
    }
}
