/*
 * Holds a pull-to-refresh container and the inventory list as final fields, with no bindable
 * variables and zero observable local fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentProductInventoryBinding extends ViewDataBinding {
  public final RecyclerView inventoryRecyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Views are stored as passed, without checks.
   */
  public FragmentProductInventoryBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView inventoryRecyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.inventoryRecyclerView = inventoryRecyclerView;
    this.refreshLayout = refreshLayout;
  }
}
