/*
 * Base binding for the add-procedures-notes dialog. It holds the primary and secondary buttons,
 * the notes field and the root constraint layout as final fields set in the constructor. The
 * owning dialog lives in mDialog and is set through setDialog. No observable fields are
 * registered, and INITIAL_VALUE is a static constant fixed at 0.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.dialog.AddProceduresNotesDialog;

public abstract class DialogAddProceduresNotesBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final Button buttonPrimary;

  public final Button buttonSecondary;

  public final EditText editNotes;

  public final ConstraintLayout layoutRoot;

  /**
   * Stays null until setDialog is called.
   */
  public AddProceduresNotesDialog mDialog;

  static {
    INITIAL_VALUE = 0;
  }

  public DialogAddProceduresNotesBinding(DataBindingComponent _bindingComponent, View _root,
      Button buttonPrimary, Button buttonSecondary, EditText editNotes,
      ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, 0);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.editNotes = editNotes;
    this.layoutRoot = layoutRoot;
  }

  /**
   * Implementations are expected to store the dialog here before any expression uses it.
   */
  public abstract void setDialog(AddProceduresNotesDialog dialog);
}
