/*
 * Exposes the views of one dental chart row. It has two parallel sections, current condition and
 * treatment plan, and each has a Group, a header ConstraintLayout and a RecyclerView. Alongside
 * them are three text views, the view, viewLine and viewLine2 views, the editBtn and deleteBtn
 * images, and two arrow images. The constructor only stores the views, and the shown
 * DentalChartViewItem is held in mItem. The zero passed to ViewDataBinding means no observed local
 * fields, so nothing here reacts to changes in the item.
 */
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

public abstract class LayoutDentalChartRowItemBinding extends ViewDataBinding {
  public final View view;

  public final TextView txtEmail;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  public final Group currentConditionGroupView;

  public final ConstraintLayout currentConditionHeaderView;

  public final RecyclerView currentConditionRecyclerview;

  public final View viewLine;

  public final TextView txtExerciseDate;

  public final View viewLine2;

  public final TextView txtPrint;

  public final Group treatmentPlanGroupView;

  public final ConstraintLayout treatmentPlanHeaderView;

  public final RecyclerView treatmentPlanRecyclerview;

  public final ImageView deleteBtn;

  public final ImageView editBtn;

  public final ImageView imageArrow;

  public final ImageView imageDownArrow;

  /**
   * Stays null until a setItem implementation stores a value; getItem returns it unchanged.
   */
  public DentalChartViewItem mItem;

  public LayoutDentalChartRowItemBinding(DataBindingComponent _bindingComponent, View _root,
      Group currentConditionGroupView, ConstraintLayout currentConditionHeaderView, RecyclerView currentConditionRecyclerview,
      ImageView deleteBtn, ImageView editBtn, ImageView imageArrow,
      ImageView imageDownArrow, Group treatmentPlanGroupView, ConstraintLayout treatmentPlanHeaderView,
      RecyclerView treatmentPlanRecyclerview, TextView txtEmail, TextView txtExerciseDate,
      TextView txtPrint, View view, View viewLine, View viewLine2) {
    super(_bindingComponent, _root, 0);
    this.currentConditionGroupView = currentConditionGroupView;
    this.currentConditionHeaderView = currentConditionHeaderView;
    this.currentConditionRecyclerview = currentConditionRecyclerview;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.imageArrow = imageArrow;
    this.imageDownArrow = imageDownArrow;
    this.treatmentPlanGroupView = treatmentPlanGroupView;
    this.treatmentPlanHeaderView = treatmentPlanHeaderView;
    this.treatmentPlanRecyclerview = treatmentPlanRecyclerview;
    this.txtEmail = txtEmail;
    this.txtExerciseDate = txtExerciseDate;
    this.txtPrint = txtPrint;
    this.view = view;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  public abstract void setItem(DentalChartViewItem item);

  public DentalChartViewItem getItem() {
    return mItem;
  }

  public static final int LocalFieldCount = 0;
}
