/*
 * Gives the main dashboard screen direct access to its bottom navigation bar, floating action
 * button and content container. It also carries a MainViewModel and a MainActivityObservable, each
 * attached through an abstract setter that the concrete binding implements.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dashboard.MainActivityObservable;
import dashboard.MainViewModel;

public abstract class ActivityMainNewBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final FloatingActionButton floatingButton;

  public final ConstraintLayout contentLayout;

  /**
   * Null until assigned. This class never sets it.
   */
  public MainViewModel mViewModel;

  /**
   * Null until assigned outside this class.
   */
  public MainActivityObservable mObservable;

  public ActivityMainNewBinding(DataBindingComponent _bindingComponent, View _root,
      BottomNavigationView bottomNavigation, FloatingActionButton floatingButton,
      ConstraintLayout contentLayout) {
    // Passes 1 as the local field count, reserving one slot for an observed object.
    super(_bindingComponent, _root, 1);
    this.bottomNavigation = bottomNavigation;
    this.floatingButton = floatingButton;
    this.contentLayout = contentLayout;
  }

  /**
   * Abstract. The implementing binding decides how the view model is stored and applied.
   */
  public abstract void setViewModel(MainViewModel viewModel);

  /**
   * Abstract. The implementing binding decides how the observable is stored and observed.
   */
  public abstract void setObservable(MainActivityObservable observable);
}
