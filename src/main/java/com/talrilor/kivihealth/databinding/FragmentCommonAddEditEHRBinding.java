/*
 * Declares the binding for a layout of cards, check boxes, text inputs, a spinner and labels,
 * driven by one bindable EHRSubTabObservable that the subclass's setter pushes into the layout.
 * The subclass passes the annotated view references to the constructor in a fixed order. Five
 * extra view fields are instead filled inside the constructor by id lookup on the root, so their
 * values depend on which ids exist in the bound layout.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable;

public abstract class FragmentCommonAddEditEHRBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatSpinner spinnerFieldType;

  public final android.widget.CheckBox checkShowOnPrint;

  public final android.widget.CheckBox checkShowOnPad;

  public final android.widget.TextView textTitleLabel;

  public final android.widget.TextView textDescriptionLabel;

  /**
   * Set by setSubTabObservable in the subclass; the getter returns it without any rebind.
   */
  @Bindable
  public EHRSubTabObservable mSubTabObservable;

  @NonNull
  public final CardView cardViewH;

  @NonNull
  public final CardView cardViewI;

  @NonNull
  public final CheckBox checkBoxJ;

  @NonNull
  public final CheckBox checkBoxK;

  @NonNull
  public final EditText editTextL;

  @NonNull
  public final EditText editTextM;

  @NonNull
  public final EditText editTextN;

  @NonNull
  public final EditText editTextO;

  @NonNull
  public final AppCompatSpinner spinnerP;

  @NonNull
  public final TextView textViewQ;

  @NonNull
  public final TextView textViewR;

  @NonNull
  public final TextView textViewS;

  @NonNull
  public final TextView textViewT;

  @NonNull
  public final ConstraintLayout layoutU;

  @NonNull
  public final TextView textViewV;

  @NonNull
  public final View viewW;

  @NonNull
  public final View viewX;

  /**
   * Arguments are assigned in order. The id-based lookups come last because they need only the
   * root, not the passed-in views.
   */
  public FragmentCommonAddEditEHRBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardViewH, CardView cardViewI, CheckBox checkBoxJ,
      CheckBox checkBoxK, EditText editTextL, EditText editTextM, EditText editTextN,
      EditText editTextO, AppCompatSpinner spinnerP, TextView textViewQ, TextView textViewR,
      TextView textViewS, TextView textViewT, ConstraintLayout layoutU, TextView textViewV,
      View viewW, View viewX) {
    // One observed-object slot is reserved, matching the single bindable observable.
    super(_bindingComponent, _root, 1);
    this.cardViewH = cardViewH;
    this.cardViewI = cardViewI;
    this.checkBoxJ = checkBoxJ;
    this.checkBoxK = checkBoxK;
    this.editTextL = editTextL;
    this.editTextM = editTextM;
    this.editTextN = editTextN;
    this.editTextO = editTextO;
    this.spinnerP = spinnerP;
    this.textViewQ = textViewQ;
    this.textViewR = textViewR;
    this.textViewS = textViewS;
    this.textViewT = textViewT;
    this.layoutU = layoutU;
    this.textViewV = textViewV;
    this.viewW = viewW;
    this.viewX = viewX;
    // Views the screens read under these names, looked up by their ids in the bound root.
    this.spinnerFieldType = _root.findViewById(com.talrilor.kividoctors.R.id.field_type_spinner);
    this.checkShowOnPrint = _root.findViewById(com.talrilor.kividoctors.R.id.checkbox_print);
    this.checkShowOnPad = _root.findViewById(com.talrilor.kividoctors.R.id.checkbox_pad);
    this.textTitleLabel = _root.findViewById(com.talrilor.kividoctors.R.id.label_name1);
    this.textDescriptionLabel = _root.findViewById(com.talrilor.kividoctors.R.id.label_name2);
  }

  /**
   * Abstract: the subclass handles registration and rebinding when a new observable is set, and
   * null is allowed.
   */
  public abstract void setSubTabObservable(@Nullable EHRSubTabObservable subTabObservable);

    /**
     * Plain read of the field, with no locking and no rebind.
     */
    public EHRSubTabObservable getSubTabObservable() {
        return mSubTabObservable;
    }
}
