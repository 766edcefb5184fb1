/*
 * Declares the abstract data-binding class for a form row built from an autocomplete name field,
 * many EditTexts, several spinners, a total label, a set of action icons and dividers, all passed
 * into the constructor and kept in final fields. Four more EditTexts are looked up by id in the
 * root after the others are stored. The generated subclass implements setObservable for a
 * DoneClinicTreatmentObservable, and the two inflate overloads build the row from its layout
 * resource.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.done.DoneClinicTreatmentObservable;

public abstract class AdapterDoneMedicineTemplateItemBinding extends ViewDataBinding {

  /**
   * Set only by the id lookup at the end of the constructor, not from a constructor argument; it
   * stays null when the inflated layout has no view with that id, and the same holds for etNoon,
   * etNight and duration.
   */
  public final android.widget.EditText etMorning;

  public final android.widget.EditText etNoon;

  public final android.widget.EditText etNight;

  public final android.widget.EditText duration;
    /**
     * Each argument is stored unchanged in the final field of the same name; none is checked for
     * null.
     */
    public AdapterDoneMedicineTemplateItemBinding(DataBindingComponent _bindingComponent, View _root
            , AutoCompleteTextView nameInput, EditText strengthInput, Spinner formSpinner
            , EditText quantityInput, EditText frequencyInput, EditText durationInput
            , EditText instructionsInput, EditText noteInput, EditText extraInput
            , EditText unitInput, EditText remarksInput, ImageView clearIcon
            , AppCompatSpinner routeSpinner, Spinner unitSpinner, Spinner frequencySpinner
            , TextView totalLabel, ImageView deleteIcon, ImageView editIcon, ImageView addIcon
            , ImageView copyIcon, ImageView moveUpIcon, ImageView moveDownIcon, ImageView previewIcon
            , ImageView infoIcon, View topDivider, View middleDivider, View bottomDivider
            , View footerDivider) {
        // One observable slot is reserved for the object given to setObservable.
        super(_bindingComponent, _root, 1);
        this.nameInput = nameInput;
        this.strengthInput = strengthInput;
        this.formSpinner = formSpinner;
        this.quantityInput = quantityInput;
        this.frequencyInput = frequencyInput;
        this.durationInput = durationInput;
        this.instructionsInput = instructionsInput;
        this.noteInput = noteInput;
        this.extraInput = extraInput;
        this.unitInput = unitInput;
        this.remarksInput = remarksInput;
        this.clearIcon = clearIcon;
        this.routeSpinner = routeSpinner;
        this.unitSpinner = unitSpinner;
        this.frequencySpinner = frequencySpinner;
        this.totalLabel = totalLabel;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.addIcon = addIcon;
        this.copyIcon = copyIcon;
        this.moveUpIcon = moveUpIcon;
        this.moveDownIcon = moveDownIcon;
        this.previewIcon = previewIcon;
        this.infoIcon = infoIcon;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.footerDivider = footerDivider;
    // Views the screens read under these names, looked up by their ids in the bound root.
    this.etMorning = _root.findViewById(com.talrilor.kividoctors.R.id.etMorning);
    this.etNoon = _root.findViewById(com.talrilor.kividoctors.R.id.etNoon);
    this.etNight = _root.findViewById(com.talrilor.kividoctors.R.id.etNight);
    this.duration = _root.findViewById(com.talrilor.kividoctors.R.id.duration);
    }

    public DoneClinicTreatmentObservable observable;

    protected DoneClinicTreatmentObservable mObservable;

    public abstract void setObservable(DoneClinicTreatmentObservable observable);

    public static final int defaultIndex = 0;
    public final AutoCompleteTextView nameInput;
    public final EditText strengthInput;
    public final Spinner formSpinner;
    public final EditText quantityInput;
    public final EditText frequencyInput;
    public final EditText durationInput;
    public final EditText instructionsInput;
    public final EditText noteInput;
    public final EditText extraInput;
    public final EditText unitInput;
    public final EditText remarksInput;
    public final ImageView clearIcon;
    public final AppCompatSpinner routeSpinner;
    public final Spinner unitSpinner;
    public final Spinner frequencySpinner;
    public final TextView totalLabel;
    public final ImageView deleteIcon;
    public final ImageView editIcon;
    public final ImageView addIcon;
    public final ImageView copyIcon;
    public final ImageView moveUpIcon;
    public final ImageView moveDownIcon;
    public final ImageView previewIcon;
    public final ImageView infoIcon;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;
    public final View footerDivider;

    /**
     * Inflates into root, attaching the row only when attachToRoot is true; no binding component
     * is passed.
     */
    public static AdapterDoneMedicineTemplateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_done_medicine_template_item, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no attaching; the caller adds the returned root to a container
     * itself, and its layout params are not resolved against a parent.
     */
    public static AdapterDoneMedicineTemplateItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_done_medicine_template_item, null, false, null);
    }
}
