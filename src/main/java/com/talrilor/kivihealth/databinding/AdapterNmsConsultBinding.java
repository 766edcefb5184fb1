/*
 * Declares the fifteen views of a consultation request card so a data-bound subclass and its
 * callers can reach them as fields. These include accept, reject and write-prescription buttons,
 * an avatar, date and patient details texts, and message, call and video layouts. No binding
 * variables or observables are declared.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterNmsConsultBinding extends ViewDataBinding {

  public final TextView acceptButton;

  public final ShapeableImageView avatarImage;

  public final TextView dateText;

  public final ImageView patientTypeIcon;

  public final RelativeLayout callLayout;

  public final RelativeLayout messageLayout;

  public final LinearLayout teleCallingLayout;

  public final RelativeLayout videoLayout;

  public final TextView rejectButton;

  public final TextView writePrescriptionButton;

  public final TextView teleTypesText;

  public final TextView patientGenderText;

  public final TextView patientNameText;

  public final ImageView callIcon;

  public final TextView telePatientReason;

  /**
   * The constructor takes the views in a fixed positional order that the subclass must follow.
   * Swapping two arguments of the same type, such as two TextViews, still compiles but stores the
   * wrong view in each field.
   */
  public AdapterNmsConsultBinding(DataBindingComponent _bindingComponent,
      View _root, TextView acceptButton,
      ShapeableImageView avatarImage, TextView dateText,
      ImageView patientTypeIcon, RelativeLayout callLayout,
      RelativeLayout messageLayout, LinearLayout teleCallingLayout,
      RelativeLayout videoLayout, TextView rejectButton,
      TextView writePrescriptionButton, TextView teleTypesText,
      TextView patientGenderText, TextView patientNameText,
      ImageView callIcon, TextView telePatientReason) {
    // Zero observable slots, so no field-change listener is ever registered.
    super(_bindingComponent, _root, 0);
    this.acceptButton = acceptButton;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.patientTypeIcon = patientTypeIcon;
    this.callLayout = callLayout;
    this.messageLayout = messageLayout;
    this.teleCallingLayout = teleCallingLayout;
    this.videoLayout = videoLayout;
    this.rejectButton = rejectButton;
    this.writePrescriptionButton = writePrescriptionButton;
    this.teleTypesText = teleTypesText;
    this.patientGenderText = patientGenderText;
    this.patientNameText = patientNameText;
    this.callIcon = callIcon;
    this.telePatientReason = telePatientReason;
  }
}
