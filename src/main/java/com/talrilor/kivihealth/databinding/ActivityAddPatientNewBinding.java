/*
 * Holds typed references to the views of the add/edit patient layout and to its two layout
 * variables, an AddPatientActivity and an AddEditPatientObservable. The constructor receives every
 * view already found and stores each one in a public final field. Callers read these fields
 * directly instead of looking views up. Three fields are bindings of included sub-layouts, and
 * their own views are reached through those objects. Concrete subclasses supply the two abstract
 * setters for the variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kivihealth.ui.patients.add.AddEditPatientObservable;
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity;
import com.talrilor.kivihealth.view.InterceptEditText;
import com.talrilor.kivihealth.view.NoMenuEditText;

public abstract class ActivityAddPatientNewBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and cannot be reassigned, so a reference
   * to it stays valid for the life of the binding.
   */
  public final View headerView;

  public final View overlayView;

  public final Button submitButton;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  public final View dividerView;

  public final NoMenuEditText firstNameEdit;

  public final NoMenuEditText lastNameEdit;

  public final NoMenuEditText middleNameEdit;

  public final TextView mobileLabel;

  public final EditText mobileEdit;

  public final TextView emailLabel;

  public final EditText emailEdit;

  public final InterceptEditText addressEdit;

  public final TextView addressLabel;

  public final NoMenuEditText cityEdit;

  public final NoMenuEditText stateEdit;

  public final NoMenuEditText pinEdit;

  public final NoMenuEditText countryEdit;

  public final EditText ageEdit;

  public final EditText dobEdit;

  public final NoMenuEditText genderEdit;

  public final TextView genderLabel;

  public final NoMenuEditText bloodGroupEdit;

  public final NoMenuEditText heightEdit;

  public final NoMenuEditText weightEdit;

  public final NoMenuEditText bmiEdit;

  public final TextView bmiLabel;

  public final NoMenuEditText occupationEdit;

  public final TextView occupationLabel;

  public final EditText referralEdit;

  public final ShapeableImageView profileImage;

  public final TextView titleLabel;

  public final TextView subtitleLabel;

  public final TextView noteLabel;

  public final TextView errorLabel;

  public final TextView hintLabel;

  public final TextView valueLabel;

  public final TextView unitLabel;

  /**
   * Bindings of included layouts rather than plain views; the views inside them are reached
   * through these objects' own fields.
   */
  public final LayoutAdvanceDetailAddPatientBinding advanceDetailLayout;

  public final LayoutCorporateDetailAddPatientBinding corporateDetailLayout;

  public final LayoutCowinDetailAddPatientBinding cowinDetailLayout;

  public final RadioButton maleRadio;

  public final RadioButton femaleRadio;

  public final NestedScrollView scrollView;

  public final TextView addressHintLabel;

  public final TextView cityLabel;

  public final TextView stateLabel;

  public final TextView pinLabel;

  /**
   * Public and mutable, unlike the view fields. It holds the activity layout variable and is null
   * until something assigns it.
   */
  public AddPatientActivity mActivity;

  /**
   * Observable layout variable. Like mActivity, it is null until assigned.
   */
  public AddEditPatientObservable mObservable;

  /**
   * The parameters are positional and many share a type. A caller that swaps two EditText or
   * TextView arguments still compiles but binds each view to the wrong field.
   */
  public ActivityAddPatientNewBinding(DataBindingComponent _bindingComponent, View _root,
      View headerView, View overlayView, Button submitButton, ConstraintLayout topLayout,
      ConstraintLayout bottomLayout, View dividerView, NoMenuEditText firstNameEdit,
      NoMenuEditText lastNameEdit, NoMenuEditText middleNameEdit, TextView mobileLabel,
      EditText mobileEdit, TextView emailLabel, EditText emailEdit, InterceptEditText addressEdit,
      TextView addressLabel, NoMenuEditText cityEdit, NoMenuEditText stateEdit,
      NoMenuEditText pinEdit, NoMenuEditText countryEdit, EditText ageEdit, EditText dobEdit,
      NoMenuEditText genderEdit, TextView genderLabel, NoMenuEditText bloodGroupEdit,
      NoMenuEditText heightEdit, NoMenuEditText weightEdit, NoMenuEditText bmiEdit,
      TextView bmiLabel, NoMenuEditText occupationEdit, TextView occupationLabel,
      EditText referralEdit, ShapeableImageView profileImage, TextView titleLabel,
      TextView subtitleLabel, TextView noteLabel, TextView errorLabel, TextView hintLabel,
      TextView valueLabel, TextView unitLabel,
      LayoutAdvanceDetailAddPatientBinding advanceDetailLayout,
      LayoutCorporateDetailAddPatientBinding corporateDetailLayout,
      LayoutCowinDetailAddPatientBinding cowinDetailLayout, RadioButton maleRadio,
      RadioButton femaleRadio, NestedScrollView scrollView, TextView addressHintLabel,
      TextView cityLabel, TextView stateLabel, TextView pinLabel) {
    // 4 is the local field count handed to ViewDataBinding for the observables this layout tracks.
    // The simpler bindings here pass 0.
    super(_bindingComponent, _root, 4);
    this.headerView = headerView;
    this.overlayView = overlayView;
    this.submitButton = submitButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.dividerView = dividerView;
    this.firstNameEdit = firstNameEdit;
    this.lastNameEdit = lastNameEdit;
    this.middleNameEdit = middleNameEdit;
    this.mobileLabel = mobileLabel;
    this.mobileEdit = mobileEdit;
    this.emailLabel = emailLabel;
    this.emailEdit = emailEdit;
    this.addressEdit = addressEdit;
    this.addressLabel = addressLabel;
    this.cityEdit = cityEdit;
    this.stateEdit = stateEdit;
    this.pinEdit = pinEdit;
    this.countryEdit = countryEdit;
    this.ageEdit = ageEdit;
    this.dobEdit = dobEdit;
    this.genderEdit = genderEdit;
    this.genderLabel = genderLabel;
    this.bloodGroupEdit = bloodGroupEdit;
    this.heightEdit = heightEdit;
    this.weightEdit = weightEdit;
    this.bmiEdit = bmiEdit;
    this.bmiLabel = bmiLabel;
    this.occupationEdit = occupationEdit;
    this.occupationLabel = occupationLabel;
    this.referralEdit = referralEdit;
    this.profileImage = profileImage;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.noteLabel = noteLabel;
    this.errorLabel = errorLabel;
    this.hintLabel = hintLabel;
    this.valueLabel = valueLabel;
    this.unitLabel = unitLabel;
    this.advanceDetailLayout = advanceDetailLayout;
    this.corporateDetailLayout = corporateDetailLayout;
    this.cowinDetailLayout = cowinDetailLayout;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.scrollView = scrollView;
    this.addressHintLabel = addressHintLabel;
    this.cityLabel = cityLabel;
    this.stateLabel = stateLabel;
    this.pinLabel = pinLabel;
  }

  /**
   * Setter for the activity variable; each concrete subclass supplies the body.
   */
  public abstract void setActivity(AddPatientActivity activity);

  /**
   * Setter for the observable variable; each concrete subclass supplies the body.
   */
  public abstract void setObservable(AddEditPatientObservable observable);
}
