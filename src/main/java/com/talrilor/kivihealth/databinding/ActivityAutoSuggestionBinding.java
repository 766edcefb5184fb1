/*
 * Holds typed references to the search field and result list of the auto-suggestion screen, plus
 * the AutoSuggestionViewModel layout variable. The concrete subclass sets that variable and binds
 * text and click handling to it.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.vaccination.AutoSuggestionViewModel;

public abstract class ActivityAutoSuggestionBinding extends ViewDataBinding {
  public final EditText searchEdit;

  public final RecyclerView recyclerView;

  public AutoSuggestionViewModel mViewModel;

  /**
   * Takes the root view before the binding component, unlike the other bindings here, and the
   * subclass passes its arguments in this order.
   */
  public ActivityAutoSuggestionBinding(View _root, EditText searchEdit,
      DataBindingComponent _bindingComponent, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.searchEdit = searchEdit;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(AutoSuggestionViewModel viewModel);
}
