/*
 * Holds direct references to the medicines screen's views (search field, progress bar, voice
 * toggle, language spinner, empty-state text, add button and list), so callers reach them as
 * fields instead of looking them up. Each field is final and is set once by the constructor.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMedicinesBinding extends ViewDataBinding {
  public final ToggleButton audioRecord;

  public final Button btAddMedicine;

  public final ProgressBar pBarSearch;

  public final RecyclerView recyclerViewMedicines;

  public final EditText searchedt;

  public final Spinner spnLang;

  public final TextView tvNodata;

  public FragmentMedicinesBinding(DataBindingComponent _bindingComponent, View _root,
      ToggleButton audioRecord, Button btAddMedicine, ProgressBar pBarSearch,
      RecyclerView recyclerViewMedicines, EditText searchedt, Spinner spnLang, TextView tvNodata) {
    // Passing 0 as the local field count means this binding watches no observable objects, so
    // nothing can mark it dirty except an explicit invalidation.
    super(_bindingComponent, _root, 0);
    this.audioRecord = audioRecord;
    this.btAddMedicine = btAddMedicine;
    this.pBarSearch = pBarSearch;
    this.recyclerViewMedicines = recyclerViewMedicines;
    this.searchedt = searchedt;
    this.spnLang = spnLang;
    this.tvNodata = tvNodata;
  }
}
