/*
 * Holds typed references to a bottom dialog's search EditText, close-search ImageView, ListView
 * and add-new TextView. It has no bindable variables, and the zero passed to the superclass means
 * no observables are tracked.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCustomBottomBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView addNewText;

  public DialogCustomBottomBinding(DataBindingComponent _bindingComponent, View _root,
      EditText searchEdit, ImageView closeSearch, ListView listView, TextView addNewText) {
    super(_bindingComponent, _root, 0);
    this.searchEdit = searchEdit;
    this.closeSearch = closeSearch;
    this.listView = listView;
    this.addNewText = addNewText;
  }
}
