/*
 * Holds the conversation screen's list, its container, the pull-to-refresh wrapper and a
 * placeholder text view. It declares no bound variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final RelativeLayout relativeLayout;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView placeholderText;

  public FragmentConversationBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, RelativeLayout relativeLayout,
      SwipeRefreshLayout swipeRefreshLayout, TextView placeholderText) {
    // Zero observed-field slots, because there is no variable whose changes need watching.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.placeholderText = placeholderText;
  }
}
