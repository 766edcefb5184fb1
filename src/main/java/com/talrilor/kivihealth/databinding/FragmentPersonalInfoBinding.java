/*
 * Holds direct references to the views of a personal-information form (four text inputs, a gender
 * radio group, two lists, a profile image, labels and dividers) together with two bindable
 * variables: an observable and the owning fragment. The constructor only stores the views it is
 * given. Filling and updating them is left to the subclass that implements the two abstract
 * setters. The getters hand back whatever the m-fields hold, so they return null until something
 * assigns them.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoFragment;
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoObservable;

public abstract class FragmentPersonalInfoBinding extends ViewDataBinding {
  public final EditText firstEditText;

  public final EditText secondEditText;

  public final EditText thirdEditText;

  public final EditText fourthEditText;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final ShapeableImageView profileImageView;

  public final RadioGroup genderRadioGroup;

  public final RecyclerView firstRecyclerView;

  public final RecyclerView secondRecyclerView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final TextView fifthTextView;

  public final TextView sixthTextView;

  public final View firstDividerView;

  public final View secondDividerView;

  public final View thirdDividerView;

  /**
   * Public and non-final, so it can be written directly as well as through the setter, and the
   * getter below reads it as it stands.
   */
  public VerificationPersonalInfoObservable mPersonalInfoObservable;

  /**
   * Same rules as the observable field: null until assigned, and readable through
   * getPersonalInfoFragment.
   */
  public VerificationPersonalInfoFragment mPersonalInfoFragment;

  public FragmentPersonalInfoBinding(DataBindingComponent _bindingComponent, View _root,
      EditText firstEditText, EditText secondEditText, EditText thirdEditText,
      EditText fourthEditText, ImageView firstImageView, ImageView secondImageView,
      ShapeableImageView profileImageView, RadioGroup genderRadioGroup,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, TextView sixthTextView, View firstDividerView, View secondDividerView,
      View thirdDividerView) {
    // The 1 passed to ViewDataBinding is the number of observable local fields this binding can
    // listen to.
    super(_bindingComponent, _root, 1);
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.profileImageView = profileImageView;
    this.genderRadioGroup = genderRadioGroup;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.firstDividerView = firstDividerView;
    this.secondDividerView = secondDividerView;
    this.thirdDividerView = thirdDividerView;
  }

  /**
   * Implemented by the concrete binding and never called in this class, so the field changes only
   * through that implementation or a direct write.
   */
  public abstract void setPersonalInfoObservable(
      VerificationPersonalInfoObservable personalInfoObservable);

  public abstract void setPersonalInfoFragment(
      VerificationPersonalInfoFragment personalInfoFragment);

    /**
     * Returns the stored observable without starting any binding work.
     */
    public VerificationPersonalInfoObservable getPersonalInfoObservable() {
        return mPersonalInfoObservable;
    }

    public VerificationPersonalInfoFragment getPersonalInfoFragment() {
        return mPersonalInfoFragment;
    }
}
