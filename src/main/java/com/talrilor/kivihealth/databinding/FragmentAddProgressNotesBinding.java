/*
 * Abstract binding for the progress-note editor. It exposes the save button, template container,
 * consulting-doctor spinner, note input, back and history images, recording toggle, background
 * view and status labels. Its single variable is an AddProgressNotesFragment stored in mFragment
 * by the implementation's setFragment. The implementation's click callbacks read that field at
 * click time to decide what to run.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.patients.details.progress_notes.add.AddProgressNotesFragment;

public abstract class FragmentAddProgressNotesBinding extends ViewDataBinding {

  public final Button addOrUpdate;

  public final ConstraintLayout cView;

  public final AppCompatSpinner consultingDoctorSpinner;

  public final EditText etProgressNote;

  public final ImageView ivBack;

  public final ImageView ivHistory;

  public final View recordBg;

  public final ToggleButton tbAudioRecord;

  public final TextView tvCreationDate;

  public final TextView tvRecordStatus;

  /**
   * Null until setFragment runs. While it is null, clicks handled by the implementation do
   * nothing.
   */
  public AddProgressNotesFragment mFragment;

  public FragmentAddProgressNotesBinding(DataBindingComponent bindingComponent, View root,
      Button addOrUpdate, ConstraintLayout cView,
      AppCompatSpinner consultingDoctorSpinner, EditText etProgressNote, ImageView ivBack,
      ImageView ivHistory, View recordBg, ToggleButton tbAudioRecord, TextView tvCreationDate,
      TextView tvRecordStatus) {
    // Reserves no observed local fields, because the fragment is a plain variable and not a
    // watched observable.
    super(bindingComponent, root, 0);
    this.addOrUpdate = addOrUpdate;
    this.cView = cView;
    this.consultingDoctorSpinner = consultingDoctorSpinner;
    this.etProgressNote = etProgressNote;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.recordBg = recordBg;
    this.tbAudioRecord = tbAudioRecord;
    this.tvCreationDate = tvCreationDate;
    this.tvRecordStatus = tvRecordStatus;
  }

  public abstract void setFragment(AddProgressNotesFragment fragment);
}
