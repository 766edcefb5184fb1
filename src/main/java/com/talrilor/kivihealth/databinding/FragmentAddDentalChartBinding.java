/*
 * Declares typed references to a layout's three recycler lists, two groups, two header layouts,
 * two arrow images and two divider views, and tracks no observable fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAddDentalChartBinding extends ViewDataBinding {

  public final Group currentConditionGroupView;

  public final ConstraintLayout currentConditionHeaderView;

  public final RecyclerView currentConditionRecyclerview;

  public final ImageView imageArrow;

  public final ImageView imageDownArrow;

  public final RecyclerView menuRecyclerView;

  public final Group treatmentPlanGroupView;

  public final ConstraintLayout treatmentPlanHeaderView;

  public final RecyclerView treatmentPlanRecyclerview;

  public final View viewLine;

  public final View viewLine2;

  public FragmentAddDentalChartBinding(DataBindingComponent _bindingComponent, View _root,
      Group currentConditionGroupView,
      ConstraintLayout currentConditionHeaderView, RecyclerView currentConditionRecyclerview,
      ImageView imageArrow, ImageView imageDownArrow,
      RecyclerView menuRecyclerView, Group treatmentPlanGroupView, ConstraintLayout treatmentPlanHeaderView,
      RecyclerView treatmentPlanRecyclerview, View viewLine, View viewLine2) {
    // Every argument is stored unchanged. Because neighbouring parameters share types (two Groups,
    // three RecyclerViews, two ImageViews, two Views), passing them in the wrong order still
    // compiles but wires the wrong view.
    super(_bindingComponent, _root, 0);
    this.currentConditionGroupView = currentConditionGroupView;
    this.currentConditionHeaderView = currentConditionHeaderView;
    this.currentConditionRecyclerview = currentConditionRecyclerview;
    this.imageArrow = imageArrow;
    this.imageDownArrow = imageDownArrow;
    this.menuRecyclerView = menuRecyclerView;
    this.treatmentPlanGroupView = treatmentPlanGroupView;
    this.treatmentPlanHeaderView = treatmentPlanHeaderView;
    this.treatmentPlanRecyclerview = treatmentPlanRecyclerview;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }
}
