/*
 * Abstract binding for an instruction entry with a title and a detail text view, fed by an
 * InstructionListObservable that only the abstract setter replaces.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.dialog.InstructionListObservable;

public abstract class AdapterInstructionListBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final TextView detailText;

  public InstructionListObservable mInstructionListObservable;

  public final TextView titleText;

  static {
    DEFAULT_ID = 0;
  }

  public AdapterInstructionListBinding(DataBindingComponent _bindingComponent, View _root,
      TextView detailText, TextView titleText) {
    // One local field slot, used for the observable's change registration.
    super(_bindingComponent, _root, 1);
    this.detailText = detailText;
    this.titleText = titleText;
  }

  public abstract void setInstructionListObservable(InstructionListObservable instructionListObservable);

    /**
     * Returns what the last setter call stored, or null before any call.
     */
    public InstructionListObservable getInstructionListObservable() {
        return mInstructionListObservable;
    }
}
