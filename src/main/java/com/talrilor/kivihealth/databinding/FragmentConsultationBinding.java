/*
 * Holds direct references to the consultation screen's views and to its two kinds of nested layout
 * bindings, and declares the two bound variables, an observable and a fragment, whose storing and
 * rebinding a subclass must provide. Callers reach every view through the public final fields, so
 * nothing needs looking up by id after construction. The getters only read the two m-fields back,
 * so they return null until the setter implementation assigns them.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationFragment;
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationObservable;

/**
 * All view fields are final and set once in the constructor, so a binding always points at the
 * views it was built with; rebinding needs a new instance.
 */
public abstract class FragmentConsultationBinding extends ViewDataBinding {
  public final TextView textView;

  public final ConstraintLayout clinicLayout;

  public final ConstraintLayout availabilityLayout;

  public final AppCompatCheckBox checkBoxFirst;

  public final AppCompatCheckBox checkBoxSecond;

  public final AppCompatCheckBox checkBoxThird;

  public final AppCompatCheckBox checkBoxFourth;

  public final EditText editTextFirst;

  public final EditText editTextSecond;

  public final EditText editTextThird;

  public final ConstraintLayout contentLayoutFirst;

  public final ConstraintLayout contentLayoutSecond;

  /**
   * These are bindings of included layouts rather than plain views. Their own views and variables
   * are reached through them, for example clinicAvailabilityFirst's fields for the first
   * availability block.
   */
  public final LayoutConsultantClinicAvailabilityBinding clinicAvailabilityFirst;

  public final LayoutConsultantClinicAvailabilityBinding clinicAvailabilitySecond;

  public final LayoutNonAvailableTableBinding nonAvailableTable;

  public final View divider;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final TextView labelThird;

  public final TextView labelFourth;

  public final TextView labelFifth;

  public final TextView labelSixth;

  public final TextView labelSeventh;

  public final View viewFirst;

  public final View viewSecond;

  public final View viewThird;

  public final View viewFourth;

  /**
   * Read back by getObservable; the value is whatever the setObservable implementation stored.
   */
  public VerificationConsultationObservable mObservable;

  /**
   * Read back by getFragment; the value is whatever the setFragment implementation stored.
   */
  public VerificationConsultationFragment mFragment;

  public FragmentConsultationBinding(DataBindingComponent _bindingComponent, View _root,
      TextView textView, ConstraintLayout clinicLayout, ConstraintLayout availabilityLayout,
      AppCompatCheckBox checkBoxFirst, AppCompatCheckBox checkBoxSecond,
      AppCompatCheckBox checkBoxThird, AppCompatCheckBox checkBoxFourth, EditText editTextFirst,
      EditText editTextSecond, EditText editTextThird, ConstraintLayout contentLayoutFirst,
      ConstraintLayout contentLayoutSecond,
      LayoutConsultantClinicAvailabilityBinding clinicAvailabilityFirst,
      LayoutConsultantClinicAvailabilityBinding clinicAvailabilitySecond,
      LayoutNonAvailableTableBinding nonAvailableTable, View divider, TextView labelFirst,
      TextView labelSecond, TextView labelThird, TextView labelFourth, TextView labelFifth,
      TextView labelSixth, TextView labelSeventh, View viewFirst, View viewSecond, View viewThird,
      View viewFourth) {
    // The last argument tells ViewDataBinding how many local observed-field slots to keep, here
    // four, so any field ids a subclass registers must stay in the range 0 to 3.
    super(_bindingComponent, _root, 4);
    this.textView = textView;
    this.clinicLayout = clinicLayout;
    this.availabilityLayout = availabilityLayout;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.checkBoxFourth = checkBoxFourth;
    this.editTextFirst = editTextFirst;
    this.editTextSecond = editTextSecond;
    this.editTextThird = editTextThird;
    this.contentLayoutFirst = contentLayoutFirst;
    this.contentLayoutSecond = contentLayoutSecond;
    this.clinicAvailabilityFirst = clinicAvailabilityFirst;
    this.clinicAvailabilitySecond = clinicAvailabilitySecond;
    this.nonAvailableTable = nonAvailableTable;
    this.divider = divider;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
    this.viewFourth = viewFourth;
  }

  /**
   * The implementation is expected to store the value in mObservable and schedule a rebind; this
   * class only declares the contract.
   */
  public abstract void setObservable(VerificationConsultationObservable observable);

  public abstract void setFragment(VerificationConsultationFragment fragment);

    /**
     * Plain accessor with no rebinding side effect; it may return null.
     */
    public VerificationConsultationObservable getObservable() {
        return mObservable;
    }

    public VerificationConsultationFragment getFragment() {
        return mFragment;
    }
}
