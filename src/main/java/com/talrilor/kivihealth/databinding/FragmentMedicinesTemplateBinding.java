/*
 * Holds the views of a medicine-template search screen: search field, progress bar, voice toggle,
 * language spinner, empty-state text and result list. It has the same shape as the medicines
 * binding but without an add button, and its list field is named recyclerView.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMedicinesTemplateBinding extends ViewDataBinding {
  public final ToggleButton audioRecord;

  public final ProgressBar pBarSearch;

  public final RecyclerView recyclerView;

  public final EditText searchedt;

  public final Spinner spnLang;

  public final TextView tvNodata;

  public FragmentMedicinesTemplateBinding(DataBindingComponent _bindingComponent, View _root,
      ToggleButton audioRecord, ProgressBar pBarSearch,
      RecyclerView recyclerView, EditText searchedt, Spinner spnLang, TextView tvNodata) {
    // A local field count of 0 means no observable object can mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.audioRecord = audioRecord;
    this.pBarSearch = pBarSearch;
    this.recyclerView = recyclerView;
    this.searchedt = searchedt;
    this.spnLang = spnLang;
    this.tvNodata = tvNodata;
  }
}
