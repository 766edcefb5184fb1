/*
 * Holds the six views of a consultant-in-clinic list item: a delete image and five texts for
 * availability, two sessions, slot time and appointment. It reserves no observable slots.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutConsultantInClinicItemBinding extends ViewDataBinding {
  public final TextView appointmentText;

  public final TextView clinicAvailabilityText;

  public final ImageView deleteImage;

  public final TextView session1Text;

  public final TextView session2Text;

  public final TextView slotTimeText;

  public LayoutConsultantInClinicItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView deleteImage, TextView clinicAvailabilityText,
      TextView session1Text, TextView session2Text, TextView slotTimeText,
      TextView appointmentText) {
    // 0 reserves no observable slots, so no field-change callbacks arrive.
    super(_bindingComponent, _root, 0);
    this.deleteImage = deleteImage;
    this.clinicAvailabilityText = clinicAvailabilityText;
    this.session1Text = session1Text;
    this.session2Text = session2Text;
    this.slotTimeText = slotTimeText;
    this.appointmentText = appointmentText;
  }
}
