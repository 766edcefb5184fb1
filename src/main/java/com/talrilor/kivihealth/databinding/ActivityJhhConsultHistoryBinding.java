/*
 * Exposes the consult-history screen's back and filter buttons, no-data text, list and
 * swipe-to-refresh container, plus a JhhConsultHistoryViewModel field. The concrete class
 * implements setViewModel. getViewModel reads back whatever that setter stored.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrilor.kivihealth.ui.jhh.JhhConsultHistoryViewModel;

public abstract class ActivityJhhConsultHistoryBinding extends ViewDataBinding {
  public final ImageView filterButton;

  public final ImageView backButton;

  public final TextView noDataText;

  public final RecyclerView consultList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Null until setViewModel runs in the concrete class.
   */
  public JhhConsultHistoryViewModel mViewModel;

  /**
   * The parameter order (back, then filter) differs from the field order. Callers must pass the
   * views in the order of the parameters, not the fields.
   */
  public ActivityJhhConsultHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backButton, ImageView filterButton, TextView noDataText,
      RecyclerView consultList, SwipeRefreshLayout refreshLayout) {
    // Zero local fields, so view-model changes arrive only through setViewModel.
    super(_bindingComponent, _root, 0);
    this.filterButton = filterButton;
    this.backButton = backButton;
    this.noDataText = noDataText;
    this.consultList = consultList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(JhhConsultHistoryViewModel viewModel);

  /**
   * Returns the last model stored, or null if none has been set.
   */
  public JhhConsultHistoryViewModel getViewModel() {
    return mViewModel;
  }
}
