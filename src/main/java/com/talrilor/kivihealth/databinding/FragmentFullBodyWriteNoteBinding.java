/*
 * Abstract binding for a note view: a header text, an edit field, and cancel and save buttons. It
 * tracks no observable fields (count 0). The constructor stores each view exactly as passed.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFullBodyWriteNoteBinding extends ViewDataBinding {
  public final Button btnCancel;

  public final Button btnSave;

  public final TextView textHeader;

  public final EditText writeNoteEdt;

  /**
   * Parameter order is positional, so subclass calls must pass the buttons, header and edit field
   * in this sequence.
   */
  public FragmentFullBodyWriteNoteBinding(DataBindingComponent bindingComponent, View root,
      Button btnCancel, Button btnSave, TextView textHeader, EditText writeNoteEdt) {
    super(bindingComponent, root, 0);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.textHeader = textHeader;
    this.writeNoteEdt = writeNoteEdt;
  }
}
