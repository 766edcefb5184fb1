/*
 * Declares the typed view holder for an appointment-booking screen. It is an abstract
 * ViewDataBinding whose public final fields point at the buttons, check boxes, switches, text
 * inputs, spinners, dividers and layout containers of one inflated layout. A concrete subclass
 * passes every view instance into the constructor, which stores each one once, so these references
 * never change for the life of the binding. The view model enters only through the abstract
 * setViewModel, and mViewModel is the one mutable field.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel;
import com.talrilor.kivihealth.view.NoMenuEditText;

public abstract class FragmentBookAppointmentBinding extends ViewDataBinding {

  /**
   * The constructor leaves this unset, so it is null until assigned. Unlike the view fields it can
   * be replaced after construction.
   */
  public BookApptFragmentViewModel mViewModel;

  public final Button button;

  public final CheckBox checkBox1;

  public final CheckBox checkBox2;

  public final CheckBox checkBox3;

  public final SwitchCompat switchCompat1;

  public final CheckBox checkBox4;

  public final AppCompatCheckBox appCompatCheckBox;

  public final CheckBox checkBox5;

  public final SwitchCompat switchCompat2;

  public final ConstraintLayout constraintLayout1;

  public final View divider;

  /**
   * editText1 to editText4 are typed as NoMenuEditText rather than plain EditText, so callers can
   * use that class's members without a cast.
   */
  public final NoMenuEditText editText1;

  public final NoMenuEditText editText2;

  public final TextView textView1;

  public final NoMenuEditText editText3;

  public final NoMenuEditText editText4;

  public final TextView textView2;

  public final ConstraintLayout constraintLayout2;

  public final ConstraintLayout constraintLayout3;

  public final ConstraintLayout constraintLayout4;

  public final ConstraintLayout constraintLayout5;

  public final ConstraintLayout constraintLayout6;

  public final View view1;

  public final View view2;

  public final View view3;

  public final AppCompatSpinner spinner1;

  public final AppCompatSpinner spinner2;

  public final AppCompatSpinner spinner3;

  public final TextView textView3;

  public final TextView textView4;

  public final View view4;

  /**
   * Arguments are matched by position, not by name. Several share a type, such as the five
   * CheckBox or four NoMenuEditText parameters, so a call that swaps two of them compiles but
   * wires the wrong view into each field.
   */
  public FragmentBookAppointmentBinding(DataBindingComponent _bindingComponent, View _root,
      Button button, CheckBox checkBox1, CheckBox checkBox2,
      CheckBox checkBox3, SwitchCompat switchCompat1, CheckBox checkBox4,
      AppCompatCheckBox appCompatCheckBox, CheckBox checkBox5, SwitchCompat switchCompat2,
      ConstraintLayout constraintLayout1, View divider, NoMenuEditText editText1,
      NoMenuEditText editText2, TextView textView1, NoMenuEditText editText3,
      NoMenuEditText editText4, TextView textView2, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, View view1,
      View view2, View view3, AppCompatSpinner spinner1, AppCompatSpinner spinner2,
      AppCompatSpinner spinner3, TextView textView3, TextView textView4, View view4) {
    // The 0 tells ViewDataBinding that this binding watches no observable fields of its own, so no
    // change-listener slots are set aside.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.switchCompat1 = switchCompat1;
    this.checkBox4 = checkBox4;
    this.appCompatCheckBox = appCompatCheckBox;
    this.checkBox5 = checkBox5;
    this.switchCompat2 = switchCompat2;
    this.constraintLayout1 = constraintLayout1;
    this.divider = divider;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.textView1 = textView1;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.textView2 = textView2;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.view4 = view4;
  }

  /**
   * Implemented by the concrete binding. It is the only declared way to hand this screen its
   * BookApptFragmentViewModel.
   */
  public abstract void setViewModel(BookApptFragmentViewModel viewModel);
}
