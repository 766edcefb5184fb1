/*
 * Exposes the views of a consultation settings card: check boxes, price and appointment fields, a
 * duration spinner, time labels, groups, divider lines and a nested tele-consult days binding. It
 * also holds the observable the layout binds to. Most fields come straight from constructor
 * arguments. A second set is looked up by id in the root after the base constructor runs;
 * priceEditText, for example, is found by the priceEdt id whatever view was passed as priceEdt.
 * Subclasses implement setObservable, and getObservable returns whatever they last stored in
 * mObservable.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationObservable;

public abstract class LayoutNetmedsConsultationSettingsBinding extends ViewDataBinding {

  /**
   * Filled last in the constructor by the to_view id. It is null if the root holds no view with
   * that id, as with every field found by findViewById.
   */
  public final android.widget.TextView toView;

  public final android.widget.TextView labelDurationText;

  public final android.widget.TextView labelDateDurationText;

  public final android.widget.TextView toSecondText;

  public final android.widget.TextView fromSecondText;

  public final android.widget.TextView fromText;

  /**
   * Found by the text_setting_label id, which the subclass's id table maps to slot 4.
   */
  public final android.widget.TextView toText;

  /**
   * Found by the group_view2 id rather than taken from a constructor argument.
   */
  public final androidx.constraintlayout.widget.Group onRequestGroup;

  /**
   * Found by the maxAppointmentEdt id, which the subclass's id table maps to slot 27.
   */
  public final android.widget.EditText maxAppointmentEditText;

  public final android.widget.EditText priceEditText;
  public final CardView cardView;

  public final CheckBox checkBox1;

  public final CheckBox checkBox2;

  public final CheckBox checkBox3;

  public final ImageView clinicSettingImageDownArrow;

  public final ConstraintLayout clinicSettingsLayout;

  public final AppCompatSpinner durationSpinner;

  public final TextView durationTextView;

  public final TextView dynamicLabel;

  public final Group groupView;

  public final Group groupView2;

  public final ConstraintLayout modeLayout;

  public final EditText priceEdt;

  public final EditText priceEdt1;

  public final TextView timeTextView;

  public final TextView timeTextView1;

  public final TextView timeTextView2;

  public final TextView timeTextView3;

  public final View viewLine;

  public final View viewLine1;

  /**
   * Binding for the included tele-consult days layout. The subclass forwards the observable, the
   * lifecycle owner, invalidation and pending checks to it.
   */
  public final LayoutTeleConsultDaysViewBinding vwTeleConsultDays;

  public final View viewLine2;

  /**
   * Written by the subclass's setObservable and read during executeBindings. It stays null until a
   * value is set.
   */
  public VerificationConsultationObservable mObservable;

  public LayoutNetmedsConsultationSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, CheckBox checkBox1, CheckBox checkBox2,
      CheckBox checkBox3, ImageView clinicSettingImageDownArrow,
      ConstraintLayout clinicSettingsLayout, AppCompatSpinner durationSpinner,
      TextView durationTextView, TextView dynamicLabel, Group groupView, Group groupView2,
      ConstraintLayout modeLayout, EditText priceEdt, EditText priceEdt1, TextView timeTextView,
      TextView timeTextView1, TextView timeTextView2, TextView timeTextView3, View viewLine,
      View viewLine1, LayoutTeleConsultDaysViewBinding vwTeleConsultDays, View viewLine2) {
    // The base class gets 2 local field slots. Slot 0 is the nested binding and slot 1 is the
    // observable, matching the ids the subclass's onFieldChange switches on.
    super(_bindingComponent, _root, 2);
    this.cardView = cardView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.clinicSettingImageDownArrow = clinicSettingImageDownArrow;
    this.clinicSettingsLayout = clinicSettingsLayout;
    this.durationSpinner = durationSpinner;
    this.durationTextView = durationTextView;
    this.dynamicLabel = dynamicLabel;
    this.groupView = groupView;
    this.groupView2 = groupView2;
    this.modeLayout = modeLayout;
    this.priceEdt = priceEdt;
    this.priceEdt1 = priceEdt1;
    this.timeTextView = timeTextView;
    this.timeTextView1 = timeTextView1;
    this.timeTextView2 = timeTextView2;
    this.timeTextView3 = timeTextView3;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.vwTeleConsultDays = vwTeleConsultDays;
    this.viewLine2 = viewLine2;
    // Views the screens read under these names, looked up by their ids in the bound root.
    this.labelDurationText = _root.findViewById(com.talrilor.kividoctors.R.id.label_duration_tv);
    this.labelDateDurationText = _root.findViewById(com.talrilor.kividoctors.R.id.label_date_duration_tv);
    this.toSecondText = _root.findViewById(com.talrilor.kividoctors.R.id.to_second_view);
    this.fromSecondText = _root.findViewById(com.talrilor.kividoctors.R.id.from_second_view);
    this.fromText = _root.findViewById(com.talrilor.kividoctors.R.id.from_view);
    // Despite its name, toText reads the text_setting_label view.
    this.toText = _root.findViewById(com.talrilor.kividoctors.R.id.text_setting_label);
    this.onRequestGroup = _root.findViewById(com.talrilor.kividoctors.R.id.group_view2);
    this.maxAppointmentEditText = _root.findViewById(com.talrilor.kividoctors.R.id.maxAppointmentEdt);
    this.priceEditText = _root.findViewById(com.talrilor.kividoctors.R.id.priceEdt);
    // Views the screens read under these names, looked up by their ids in the bound root.
    this.toView = _root.findViewById(com.talrilor.kividoctors.R.id.to_view);
  }

  /**
   * Implementations register the observable for change callbacks, store it in mObservable and
   * request a rebind.
   */
  public abstract void setObservable(VerificationConsultationObservable clinicObservable);

    /**
     * Returns null until setObservable has stored a value.
     */
    public VerificationConsultationObservable getObservable() {
        return mObservable;
    }
}
