/*
 * Declares the NmsConsultation layout's views (a back button, an empty-state text, a list and a
 * swipe-refresh container) and its activity variable, with an abstract setter and a plain getter.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrilor.kivihealth.ui.nms.NmsConsultationActivity;

public abstract class ActivityNmsConsultationBinding extends ViewDataBinding {
  public final ImageView backButton;
  public final TextView noDataText;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefreshLayout;
  /**
   * The implementation reads this when the back button is tapped; it stays null until it is set.
   */
  public NmsConsultationActivity mActivity;

  public ActivityNmsConsultationBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backButton, TextView noDataText, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    // Passes no observed-field slots, since nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setActivity(NmsConsultationActivity activity);

  /**
   * Returns the last activity passed to setActivity, or null if none was passed.
   */
  public NmsConsultationActivity getActivity() {
    return mActivity;
  }
}
