/*
 * Abstract binding for the exercise-plan form. It exposes the name and description inputs, the
 * back and save buttons, and one fragment variable. setFragment is left to the implementation, and
 * getFragment returns whatever mFragment holds, which is null until it is assigned.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan.add.AddExercisePlanFragment;

public abstract class FragmentAddExercisePlanBinding extends ViewDataBinding {

  public final EditText exerciseDescription;

  public final EditText exerciseName;

  public final ImageView backButton;

  public final ImageView saveButton;

  public AddExercisePlanFragment mFragment;

  public FragmentAddExercisePlanBinding(DataBindingComponent bindingComponent, View root,
      EditText exerciseDescription, EditText exerciseName,
      ImageView backButton, ImageView saveButton) {
    // Reserves no observed local fields, so the fragment variable is stored but never watched for
    // property changes.
    super(bindingComponent, root, 0);
    this.exerciseDescription = exerciseDescription;
    this.exerciseName = exerciseName;
    this.backButton = backButton;
    this.saveButton = saveButton;
  }

  public abstract void setFragment(AddExercisePlanFragment fragment);

    public AddExercisePlanFragment getFragment() {
        return mFragment;
    }
}
