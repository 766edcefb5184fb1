/*
 * Base binding that holds final references to three checkboxes, a done button, a back image and
 * eight linear-layout containers, all passed in by the constructor so callers can reach those
 * views by field.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShowTeethBinding extends ViewDataBinding {
  public final CheckBox adultChildBox;

  public final CheckBox adultChildBox1;

  public final Button doneButton;

  public final ImageView icBackImage;

  public final CheckBox childCheckBox;

  public final LinearLayout teethContainer1;

  public final LinearLayout teethContainer2;

  public final LinearLayout teethContainer3;

  public final LinearLayout teethContainer4;

  public final LinearLayout teethcontainer11;

  public final LinearLayout teethcontainer12;

  public final LinearLayout teethcontainer13;

  public final LinearLayout teethcontainer14;

  public ActivityShowTeethBinding(DataBindingComponent _bindingComponent, View _root,
      CheckBox adultChildBox, CheckBox adultChildBox1, Button doneButton, ImageView icBackImage,
      CheckBox childCheckBox, LinearLayout teethContainer1, LinearLayout teethContainer2,
      LinearLayout teethContainer3, LinearLayout teethContainer4, LinearLayout teethcontainer11,
      LinearLayout teethcontainer12, LinearLayout teethcontainer13, LinearLayout teethcontainer14) {
    // The 0 tells ViewDataBinding that this layout registers no observable local fields, so no
    // subclass ever receives field-change reports.
    super(_bindingComponent, _root, 0);
    // Each field is final and assigned once, so the set of views is fixed for the life of the
    // binding. A null argument stays null until a caller dereferences that field.
    this.adultChildBox = adultChildBox;
    this.adultChildBox1 = adultChildBox1;
    this.doneButton = doneButton;
    this.icBackImage = icBackImage;
    this.childCheckBox = childCheckBox;
    this.teethContainer1 = teethContainer1;
    this.teethContainer2 = teethContainer2;
    this.teethContainer3 = teethContainer3;
    this.teethContainer4 = teethContainer4;
    this.teethcontainer11 = teethcontainer11;
    this.teethcontainer12 = teethcontainer12;
    this.teethcontainer13 = teethcontainer13;
    this.teethcontainer14 = teethcontainer14;
  }
}
