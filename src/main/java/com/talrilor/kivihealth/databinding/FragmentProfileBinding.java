/*
 * Holds the views of a profile editing form, together with four bindable variables: a title, an
 * observer, a view model and the owning fragment. The views are seven plain text inputs, three
 * NoMenuEditText inputs, two spinners in a container, a tag flexbox, a profile image, four icons,
 * two progress bars, labels and a save button. The constructor stores each view once. The four
 * abstract setters leave updating to the concrete subclass, and the getters return the m-fields as
 * they stand.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileBaseObserver;
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileFragment;
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileViewModel;
import com.talrilor.kivihealth.view.NoMenuEditText;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  public final Button saveButton;

  public final EditText firstEditText;

  public final EditText secondEditText;

  public final NoMenuEditText firstNoMenuEditText;

  public final EditText thirdEditText;

  public final NoMenuEditText secondNoMenuEditText;

  public final EditText fourthEditText;

  public final EditText fifthEditText;

  public final TextView headerTextView;

  public final EditText sixthEditText;

  public final NoMenuEditText thirdNoMenuEditText;

  public final EditText seventhEditText;

  /**
   * A flexbox container, so child views wrap onto new lines as the width runs out.
   */
  public final FlexboxLayout tagsLayout;

  public final ShapeableImageView profileImageView;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final ImageView thirdImageView;

  public final ImageView fourthImageView;

  public final ProgressBar firstProgressBar;

  public final ProgressBar secondProgressBar;

  public final AppCompatSpinner firstSpinner;

  public final AppCompatSpinner secondSpinner;

  public final LinearLayout spinnerContainer;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  /**
   * All four variable fields are public and start as null, and a direct write bypasses whatever
   * the setters do.
   */
  public String mTitle;

  public ProfileBaseObserver mProfileObserver;

  public ProfileViewModel mProfileViewModel;

  public ProfileFragment mProfileFragment;

  /**
   * Argument order must match this list. EditText and NoMenuEditText parameters interleave, and so
   * do the image views, so two swapped arguments of the same type still compile.
   */
  public FragmentProfileBinding(DataBindingComponent _bindingComponent, View _root,
      Button saveButton, EditText firstEditText, EditText secondEditText,
      NoMenuEditText firstNoMenuEditText, EditText thirdEditText,
      NoMenuEditText secondNoMenuEditText, EditText fourthEditText, EditText fifthEditText,
      TextView headerTextView, EditText sixthEditText, NoMenuEditText thirdNoMenuEditText,
      EditText seventhEditText, FlexboxLayout tagsLayout, ShapeableImageView profileImageView,
      ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView,
      ImageView fourthImageView, ProgressBar firstProgressBar, ProgressBar secondProgressBar,
      AppCompatSpinner firstSpinner, AppCompatSpinner secondSpinner, LinearLayout spinnerContainer,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
    // One observable local field is reserved, so change listening is limited to a single slot.
    super(_bindingComponent, _root, 1);
    this.saveButton = saveButton;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstNoMenuEditText = firstNoMenuEditText;
    this.thirdEditText = thirdEditText;
    this.secondNoMenuEditText = secondNoMenuEditText;
    this.fourthEditText = fourthEditText;
    this.fifthEditText = fifthEditText;
    this.headerTextView = headerTextView;
    this.sixthEditText = sixthEditText;
    this.thirdNoMenuEditText = thirdNoMenuEditText;
    this.seventhEditText = seventhEditText;
    this.tagsLayout = tagsLayout;
    this.profileImageView = profileImageView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.firstProgressBar = firstProgressBar;
    this.secondProgressBar = secondProgressBar;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.spinnerContainer = spinnerContainer;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  /**
   * The four setters are implemented by the concrete binding and are only declared here.
   */
  public abstract void setTitle(String title);

  public abstract void setProfileObserver(ProfileBaseObserver profileObserver);

  public abstract void setProfileViewModel(ProfileViewModel profileViewModel);

  public abstract void setProfileFragment(ProfileFragment profileFragment);

    /**
     * The getters return the fields without copying or starting a rebind, so a value passed to a
     * setter shows up here only if the subclass stored it in the matching field.
     */
    public String getTitle() {
        return mTitle;
    }

    public ProfileBaseObserver getProfileObserver() {
        return mProfileObserver;
    }

    public ProfileViewModel getProfileViewModel() {
        return mProfileViewModel;
    }

    public ProfileFragment getProfileFragment() {
        return mProfileFragment;
    }
}
