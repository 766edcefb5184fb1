/*
 * Holds typed references to a chat patient list's views: a RelativeLayout, a search input, a
 * RecyclerView, a SwipeRefreshLayout and a TextView.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentChatPatientsBinding extends ViewDataBinding {
  public final RelativeLayout relativeLayout;

  public final EditText editText;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView textView;

  /**
   * Arguments are matched by position and stored once, so the fields never change afterwards.
   */
  public FragmentChatPatientsBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout relativeLayout, EditText editText, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
    // Zero observable-field slots: nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.relativeLayout = relativeLayout;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
  }
}
