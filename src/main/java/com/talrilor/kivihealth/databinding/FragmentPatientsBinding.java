/*
 * Declares the patient list screen's binding: a search field with a clear icon and a filter icon,
 * a pull-to-refresh layout, the patient list, an empty state view and text, and count, name and
 * status texts. It registers no observable fields. Its only variable is the PatientsFragment,
 * whose setter subclasses must supply.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrilor.kivihealth.ui.home.patients.PatientsFragment;
import com.talrilor.kivihealth.view.InterceptEditText;

public abstract class FragmentPatientsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final InterceptEditText searchEditText;

  @androidx.annotation.NonNull
  public final ImageView clearSearchIcon;

  @androidx.annotation.NonNull
  public final ImageView filterIcon;

  @androidx.annotation.NonNull
  public final RecyclerView patientsRecyclerView;

  @androidx.annotation.NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @androidx.annotation.NonNull
  public final TextView emptyText;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final View emptyView;

  /**
   * Holds the fragment passed to setFragment; null until then.
   */
  public PatientsFragment mFragment;

  public FragmentPatientsBinding(DataBindingComponent _bindingComponent, View _root,
      InterceptEditText searchEditText, ImageView clearSearchIcon, ImageView filterIcon,
      RecyclerView patientsRecyclerView, SwipeRefreshLayout swipeRefresh, TextView emptyText,
      TextView countText, TextView nameText, TextView statusText, View emptyView) {
    // With zero observable field slots, the views change only through direct calls or a rebind,
    // not through field change callbacks.
    super(_bindingComponent, _root, 0);
    this.searchEditText = searchEditText;
    this.clearSearchIcon = clearSearchIcon;
    this.filterIcon = filterIcon;
    this.patientsRecyclerView = patientsRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
    this.countText = countText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.emptyView = emptyView;
  }

  /**
   * Declared nullable, so a subclass must accept null.
   */
  public abstract void setFragment(@androidx.annotation.Nullable PatientsFragment fragment);
}
