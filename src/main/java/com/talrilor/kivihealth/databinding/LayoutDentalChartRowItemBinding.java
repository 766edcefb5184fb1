package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.model.response.DentalChartViewItem;

/**
 * Holds the views for one dental chart row: upper and lower halves, each with a group, a layout
 * and a RecyclerView, plus labels and dividers.
 */
public abstract class LayoutDentalChartRowItemBinding extends ViewDataBinding {
  public final View firstDivider;

  public final TextView firstLabel;

  /**
   * A ConstraintLayout Group applies visibility to all of its referenced views at once.
   */
  public final Group lowerGroup;

  public final ConstraintLayout lowerLayout;

  public final RecyclerView lowerRecyclerView;

  public final View secondDivider;

  public final TextView secondLabel;

  public final View thirdDivider;

  public final TextView thirdLabel;

  public final Group upperGroup;

  public final ConstraintLayout upperLayout;

  public final RecyclerView upperRecyclerView;

  public final ImageView upperSingleImageOne;

  public final ImageView upperSingleImageOne2;

  public final ImageView upperSingleImageOne3;

  public final ImageView upperSingleImageOne4;

  public DentalChartViewItem mItem;

  /**
   * The parameter order differs from the field order above. Subclasses must pass views in this
   * constructor order, or views of the same type land in the wrong fields with no error.
   */
  public LayoutDentalChartRowItemBinding(DataBindingComponent _bindingComponent, View _root,
      Group lowerGroup, ConstraintLayout lowerLayout, RecyclerView lowerRecyclerView,
      ImageView upperSingleImageOne, ImageView upperSingleImageOne2, ImageView upperSingleImageOne3,
      ImageView upperSingleImageOne4, Group upperGroup, ConstraintLayout upperLayout,
      RecyclerView upperRecyclerView, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, View firstDivider, View secondDivider, View thirdDivider) {
    // Zero means no observable fields are registered for this layout.
    super(_bindingComponent, _root, 0);
    this.lowerGroup = lowerGroup;
    this.lowerLayout = lowerLayout;
    this.lowerRecyclerView = lowerRecyclerView;
    this.upperSingleImageOne = upperSingleImageOne;
    this.upperSingleImageOne2 = upperSingleImageOne2;
    this.upperSingleImageOne3 = upperSingleImageOne3;
    this.upperSingleImageOne4 = upperSingleImageOne4;
    this.upperGroup = upperGroup;
    this.upperLayout = upperLayout;
    this.upperRecyclerView = upperRecyclerView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  public abstract void setItem(DentalChartViewItem item);

  public static final int LocalFieldCount = 0;
}
