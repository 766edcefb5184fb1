/*
 * Holds the views of a medicine entry form: sixteen inputs, spinners, a radio group and a label,
 * plus eight image views, all passed in by the caller. Fourteen further views are looked up by id
 * in the root during construction. The constructor reserves one observed-field slot and the class
 * carries an EHRSubTabObservable variable. Its setter is left to a subclass, and its getter
 * returns the stored field unchanged.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable;

public abstract class  FragmentMedicalEHRMedicineActionBinding extends ViewDataBinding {

  /**
   * The fields from here down to duration are filled by findViewById rather than by a parameter,
   * so each one is null when the layout has no view with its id.
   */
  public final android.widget.ImageView helpIcon;

  public final android.widget.ImageView addIcon;

  public final android.widget.ImageView editIcon;

  public final android.widget.ImageView removeIcon;

  public final android.widget.ImageView infoIcon;

  public final android.widget.ImageView shareIcon;

  public final android.widget.ImageView copyIcon;

  public final android.widget.ImageView deleteIcon;

  public final android.widget.EditText timingInput;

  public final androidx.appcompat.widget.AppCompatSpinner typeSpinner;

  public final android.widget.EditText etMorning;

  public final android.widget.EditText etNoon;

  public final android.widget.EditText etNight;

  public final android.widget.EditText duration;
    /**
     * The fields from here through eighthImageView come from constructor parameters.
     */
    public final Spinner statusSpinner;
    public final EditText quantityInput;
    public final AppCompatSpinner printer;
    public final Spinner unitSpinner;
    public final RadioGroup radioGroup;
    public final EditText durationInput;
    public final EditText dosageInput;
    public final AutoCompleteTextView medicineNameInput;
    public final AutoCompleteTextView formInput;
    public final EditText instructionInput;
    public final RadioButton primaryRadio;
    public final EditText remarksInput;
    public final EditText refillInput;
    public final EditText frequencyInput;
    public final AutoCompleteTextView routeInput;
    public final TextView textView;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public final ImageView fourthImageView;
    public final ImageView fifthImageView;
    public final ImageView sixthImageView;
    public final ImageView seventhImageView;
    public final ImageView eighthImageView;
    /**
     * Starts null; getSubTabObservable returns it as stored.
     */
    public EHRSubTabObservable mSubTabObservable;

    /**
     * The parameter order differs from the field order (primaryRadio, radioGroup, quantityInput,
     * statusSpinner come first), so callers must follow this list, not the declarations.
     */
    public FragmentMedicalEHRMedicineActionBinding(DataBindingComponent bindingComponent, View root
        , RadioButton primaryRadio
        , RadioGroup radioGroup
        , EditText quantityInput
        , Spinner statusSpinner
        , AutoCompleteTextView medicineNameInput
        , EditText durationInput
        , AutoCompleteTextView formInput
        , AutoCompleteTextView routeInput
        , EditText dosageInput
        , EditText instructionInput
        , EditText remarksInput
        , EditText refillInput
        , EditText frequencyInput
        , TextView textView
        , AppCompatSpinner printer
        , Spinner unitSpinner
        , ImageView firstImageView
        , ImageView secondImageView
        , ImageView thirdImageView
        , ImageView fourthImageView
        , ImageView fifthImageView
        , ImageView sixthImageView
        , ImageView seventhImageView
        , ImageView eighthImageView
        ) {
        // Reserves one observed-field slot with the base class; the assignments below only copy
        // parameters into fields.
        super(bindingComponent, root, 1);
        this.primaryRadio = primaryRadio;
        this.radioGroup = radioGroup;
        this.quantityInput = quantityInput;
        this.statusSpinner = statusSpinner;
        this.medicineNameInput = medicineNameInput;
        this.durationInput = durationInput;
        this.formInput = formInput;
        this.routeInput = routeInput;
        this.dosageInput = dosageInput;
        this.instructionInput = instructionInput;
        this.remarksInput = remarksInput;
        this.refillInput = refillInput;
        this.frequencyInput = frequencyInput;
        this.textView = textView;
        this.printer = printer;
        this.unitSpinner = unitSpinner;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.sixthImageView = sixthImageView;
        this.seventhImageView = seventhImageView;
        this.eighthImageView = eighthImageView;
    // Views the screens read under these names, looked up by their ids in the bound root.
    this.etMorning = root.findViewById(com.talrilor.kividoctors.R.id.etMorning);
    // findViewById's generic result is cast to each field's declared type, so a view of another
    // class under one of these ids fails with ClassCastException at that assignment.
    this.etNoon = root.findViewById(com.talrilor.kividoctors.R.id.etNoon);
    this.etNight = root.findViewById(com.talrilor.kividoctors.R.id.etNight);
    this.duration = root.findViewById(com.talrilor.kividoctors.R.id.duration);
    // Views the screens read under these names, looked up by their ids in the bound root.
    this.helpIcon = root.findViewById(com.talrilor.kividoctors.R.id.tvPlus);
    // The field names do not follow the ids: helpIcon holds tvPlus, addIcon tvMinus, editIcon
    // tvMorningPlus, and so on down to deleteIcon holding tvNightMinus.
    this.addIcon = root.findViewById(com.talrilor.kividoctors.R.id.tvMinus);
    this.editIcon = root.findViewById(com.talrilor.kividoctors.R.id.tvMorningPlus);
    this.removeIcon = root.findViewById(com.talrilor.kividoctors.R.id.tvMorningMinus);
    this.infoIcon = root.findViewById(com.talrilor.kividoctors.R.id.tvNoonPlus);
    this.shareIcon = root.findViewById(com.talrilor.kividoctors.R.id.tvNoonMinus);
    this.copyIcon = root.findViewById(com.talrilor.kividoctors.R.id.tvNightPlus);
    this.deleteIcon = root.findViewById(com.talrilor.kividoctors.R.id.tvNightMinus);
    // timingInput is the view with id edit_instruction_mannually, and typeSpinner is the one with
    // id medicine_type_spinner.
    this.timingInput = root.findViewById(com.talrilor.kividoctors.R.id.edit_instruction_mannually);
    this.typeSpinner = root.findViewById(com.talrilor.kividoctors.R.id.medicine_type_spinner);
    }
    public abstract void setSubTabObservable(EHRSubTabObservable subTabObservable);

    /**
     * The constructor leaves mSubTabObservable unset, so this returns null until an implementation
     * of the setter stores a value.
     */
    public EHRSubTabObservable getSubTabObservable() {
        return mSubTabObservable;
    }
}
