package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View references for the dental chart screen; the super call registers no observed fields.
 */
public abstract class FragmentAddDentalChartBinding extends ViewDataBinding {

  public final Group currentConditionGroup;

  public final ConstraintLayout currentConditionHeader;

  public final RecyclerView currentConditionRecycler;

  public final ImageView treatmentArrowImage;

  public final ImageView currentConditionArrowImage;

  public final RecyclerView menuRecycler;

  public final Group treatmentPlanGroup;

  public final ConstraintLayout treatmentPlanHeader;

  public final RecyclerView treatmentPlanRecycler;

  public final View currentConditionDivider;

  public final View treatmentPlanDivider;

  /**
   * Several parameters share a type: two Groups, two ConstraintLayouts, three RecyclerViews, two
   * ImageViews and two Views. A reordered argument still compiles but stores the wrong view.
   */
  public FragmentAddDentalChartBinding(DataBindingComponent _bindingComponent, View _root,
      Group currentConditionGroup,
      ConstraintLayout currentConditionHeader, RecyclerView currentConditionRecycler,
      ImageView treatmentArrowImage, ImageView currentConditionArrowImage,
      RecyclerView menuRecycler, Group treatmentPlanGroup, ConstraintLayout treatmentPlanHeader,
      RecyclerView treatmentPlanRecycler, View currentConditionDivider, View treatmentPlanDivider) {
    super(_bindingComponent, _root, 0);
    this.currentConditionGroup = currentConditionGroup;
    this.currentConditionHeader = currentConditionHeader;
    this.currentConditionRecycler = currentConditionRecycler;
    this.treatmentArrowImage = treatmentArrowImage;
    this.currentConditionArrowImage = currentConditionArrowImage;
    this.menuRecycler = menuRecycler;
    this.treatmentPlanGroup = treatmentPlanGroup;
    this.treatmentPlanHeader = treatmentPlanHeader;
    this.treatmentPlanRecycler = treatmentPlanRecycler;
    this.currentConditionDivider = currentConditionDivider;
    this.treatmentPlanDivider = treatmentPlanDivider;
  }
}
