/*
 * Declares typed handles for a row with four edit fields, eight labels, a close image and a
 * spinner. It also declares one observed AddTreatmentPlanItemObserver variable whose setter a
 * concrete subclass supplies.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanItemObserver;

public abstract class AdapterAddTreatmentPlanBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  /**
   * Eight labels but only four edit fields are passed in, and each is stored in the field of the
   * same name.
   */
  public AdapterAddTreatmentPlanBinding(DataBindingComponent _bindingComponent, View _root,
      EditText editFirst, EditText editSecond, EditText editThird, EditText editFourth,
      ImageView imageClose, Spinner spinner, TextView labelFirst, TextView labelSecond,
      TextView labelThird, TextView labelFourth, TextView labelFifth, TextView labelSixth,
      TextView labelSeventh, TextView labelEighth) {
    // 1 reserves a single observed-variable slot, and observer is the only variable declared here.
    super(_bindingComponent, _root, 1);
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.editThird = editThird;
    this.editFourth = editFourth;
    this.imageClose = imageClose;
    this.spinner = spinner;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.labelEighth = labelEighth;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows a null observer.
   */
  public abstract void setObserver(@Nullable AddTreatmentPlanItemObserver observer);

  @NonNull
  public final EditText editFirst;

  @NonNull
  public final EditText editSecond;

  @NonNull
  public final EditText editThird;

  @NonNull
  public final EditText editFourth;

  @NonNull
  public final ImageView imageClose;

  /**
   * This is the framework Spinner, not the AppCompatSpinner used by the invoice bindings.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final TextView labelFifth;

  @NonNull
  public final TextView labelSixth;

  @NonNull
  public final TextView labelSeventh;

  @NonNull
  public final TextView labelEighth;

  /**
   * Holds the current observer for the subclass to read. It starts null and, unlike the view
   * fields, is not final.
   */
  @Nullable
  public AddTreatmentPlanItemObserver observer;
}
