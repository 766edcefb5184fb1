/*
 * Base binding for the add-progress-notes dialog. It holds the primary and secondary buttons and
 * two edit fields, a notes field and a secondary one, as final fields set once. The owning dialog
 * is kept in mDialog through setDialog, and the superclass is told there are no observable fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.patients.details.progress_notes.dialog.AddProgressNotesDialog;

public abstract class DialogAddProgressNotesBinding extends ViewDataBinding {
  public final Button buttonPrimary;

  public final Button buttonSecondary;

  public final EditText editNotes;

  public final EditText editSecondary;

  /**
   * Stays null until setDialog is called.
   */
  public AddProgressNotesDialog mDialog;

  public DialogAddProgressNotesBinding(DataBindingComponent _bindingComponent, View _root,
      Button buttonPrimary, Button buttonSecondary, EditText editNotes,
      EditText editSecondary) {
    super(_bindingComponent, _root, 0);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.editNotes = editNotes;
    this.editSecondary = editSecondary;
  }

  /**
   * Implementations store the dialog for use by bound expressions.
   */
  public abstract void setDialog(AddProgressNotesDialog dialog);
}
