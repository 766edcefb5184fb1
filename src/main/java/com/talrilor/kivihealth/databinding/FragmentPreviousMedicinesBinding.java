/*
 * Holds the views of a searchable medicine list (toggle, search box, progress bar, list and an
 * empty-state label) plus one variable whose count and message drive that label.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility;

public abstract class FragmentPreviousMedicinesBinding extends ViewDataBinding {
  public final ToggleButton toggleButton;

  public final ProgressBar searchProgressBar;

  public final RecyclerView medicinesRecyclerView;

  public final EditText searchEditText;

  public final TextView emptyTextView;

  /**
   * Public, so a direct write skips the dirty flag that the subclass setter sets, and the views
   * refresh only through that setter.
   */
  public CheckRecyclerviewVisibility mVisibilityCheck;

  public FragmentPreviousMedicinesBinding(DataBindingComponent _bindingComponent, View _root,
      ToggleButton toggleButton, ProgressBar searchProgressBar,
      RecyclerView medicinesRecyclerView, EditText searchEditText, TextView emptyTextView) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.toggleButton = toggleButton;
    this.searchProgressBar = searchProgressBar;
    this.medicinesRecyclerView = medicinesRecyclerView;
    this.searchEditText = searchEditText;
    this.emptyTextView = emptyTextView;
  }

  public abstract void setVisibilityCheck(CheckRecyclerviewVisibility visibilityCheck);
}
