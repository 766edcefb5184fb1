/*
 * Holds the views of a history screen (a list, an action icon and a no-data label) plus the owning
 * fragment as its only variable.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.patients.details.progress_notes.history.ProgressNotesHistoryFragment;

public abstract class FragmentProgressNotesHistoryBinding extends ViewDataBinding {
  public final RecyclerView historyRecyclerView;

  public final ImageView actionImageView;

  public final TextView noDataTextView;

  public ProgressNotesHistoryFragment mHistoryFragment;

  /**
   * Parameter order is root, icon, label, binding component, then list, and the subclass calls it
   * in exactly this order.
   */
  public FragmentProgressNotesHistoryBinding(View _root, ImageView actionImageView,
      TextView noDataTextView, DataBindingComponent _bindingComponent,
      RecyclerView historyRecyclerView) {
    // No observable local fields.
    super(_bindingComponent, _root, 0);
    this.historyRecyclerView = historyRecyclerView;
    this.actionImageView = actionImageView;
    this.noDataTextView = noDataTextView;
  }

  public abstract void setHistoryFragment(ProgressNotesHistoryFragment historyFragment);
}
