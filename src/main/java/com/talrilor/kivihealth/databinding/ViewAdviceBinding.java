/*
 * Declares the view holder for an advice section. It has final references to its inputs, labels,
 * layouts, switch, list and dividers, all assigned once in the constructor. Two non-final public
 * fields hold an advice observable and a prescription-wide observable. The abstract setters are
 * how callers hand those two objects to an implementation. The constructor reserves one
 * observed-field slot for each of them.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.ehr_new.observable.AdviceViewObservable;
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;

public abstract class ViewAdviceBinding extends ViewDataBinding {
 /**
  * Constant 0, assigned in the static block rather than at the declaration. Nothing in this class
  * reads it.
  */
 public static final int DEFAULT_VALUE;
 /**
  * Not final, unlike the view references, so it can be replaced after construction. It is null
  * until something assigns it.
  */
 public NewWritePrescriptionObservable mWritePrescriptionObservable;
 public AdviceViewObservable mAdviceViewObservable;
 /**
  * The view references below are fixed for the binding's lifetime. The constructor receives them
  * in exactly this order, so adding a view means changing the field list, the parameter list and
  * every caller together.
  */
 public final AutoCompleteTextView adviceInput;
 public final TextView adviceTitle;
 public final LinearLayout adviceLayout;
 public final TextView adviceCountText;
 public final ImageView adviceIcon;
 public final AutoCompleteTextView adviceTypeInput;
 public final AutoCompleteTextView adviceDetailInput;
 public final ConstraintLayout adviceLayoutTop;
 public final ConstraintLayout adviceLayoutBottom;
 public final EditText adviceFieldOne;
 public final EditText adviceFieldTwo;
 public final EditText adviceFieldThree;
 public final EditText adviceFieldFour;
 public final TextView adviceSummaryText;
 public final SwitchCompat adviceSwitch;
 public final RecyclerView adviceList;
 public final TextView adviceLabelOne;
 public final TextView adviceLabelTwo;
 public final TextView adviceLabelThree;
 public final TextView adviceLabelFour;
 public final View adviceDividerTop;
 public final View adviceDividerBottom;

 static {
  DEFAULT_VALUE = 0;
 }

 public ViewAdviceBinding(DataBindingComponent _bindingComponent, View _root, AutoCompleteTextView adviceInput, TextView adviceTitle, LinearLayout adviceLayout, TextView adviceCountText, ImageView adviceIcon, AutoCompleteTextView adviceTypeInput, AutoCompleteTextView adviceDetailInput, ConstraintLayout adviceLayoutTop, ConstraintLayout adviceLayoutBottom, EditText adviceFieldOne, EditText adviceFieldTwo, EditText adviceFieldThree, EditText adviceFieldFour, TextView adviceSummaryText, SwitchCompat adviceSwitch, RecyclerView adviceList, TextView adviceLabelOne, TextView adviceLabelTwo, TextView adviceLabelThree, TextView adviceLabelFour, View adviceDividerTop, View adviceDividerBottom) {
 // The 2 is the number of observed local fields, one slot for each of the two observables this
 // binding can watch.
 super(_bindingComponent, _root, 2);
 this.adviceInput = adviceInput;
 this.adviceTitle = adviceTitle;
 this.adviceLayout = adviceLayout;
 this.adviceCountText = adviceCountText;
 this.adviceIcon = adviceIcon;
 this.adviceTypeInput = adviceTypeInput;
 this.adviceDetailInput = adviceDetailInput;
 this.adviceLayoutTop = adviceLayoutTop;
 this.adviceLayoutBottom = adviceLayoutBottom;
 this.adviceFieldOne = adviceFieldOne;
 this.adviceFieldTwo = adviceFieldTwo;
 this.adviceFieldThree = adviceFieldThree;
 this.adviceFieldFour = adviceFieldFour;
 this.adviceSummaryText = adviceSummaryText;
 this.adviceSwitch = adviceSwitch;
 this.adviceList = adviceList;
 this.adviceLabelOne = adviceLabelOne;
 this.adviceLabelTwo = adviceLabelTwo;
 this.adviceLabelThree = adviceLabelThree;
 this.adviceLabelFour = adviceLabelFour;
 this.adviceDividerTop = adviceDividerTop;
 this.adviceDividerBottom = adviceDividerBottom;
 }

  /**
   * Implementations take the section's own observable. The prescription observable arrives
   * separately through the setter below.
   */
  public abstract void setAdviceViewObservable(AdviceViewObservable adviceViewObservable);

  public abstract void setWritePrescriptionObservable(NewWritePrescriptionObservable writePrescriptionObservable);

}
