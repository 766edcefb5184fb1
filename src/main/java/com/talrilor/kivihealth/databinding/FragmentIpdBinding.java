/*
 * Abstract holder for the IPD settings screen's views. These are the admit/discharge label and
 * switch, the auto-IPD radio group with its two buttons and a constraint Group, the prefix and
 * number edit fields, several labels and a divider. The constructor only stores each reference in
 * a final field, and it passes 0 to ViewDataBinding, so no observable field is tracked.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentIpdBinding extends ViewDataBinding {

	public final TextView admitDischargeLabel;

	public final SwitchCompat admitDischargeSwitch;

	public final TextView caseIdLabel;

	public final Group autoIpdGroup;

	public final EditText prefixEdit;

	public final TextView ipdNumberLabel;

	public final TextView currentInvoiceLabel;

	public final EditText ipdNumberEdit;

	public final TextView notesLabel;

	public final RadioButton enableAutoIpdRadio;

	public final RadioButton disableAutoIpdRadio;

	public final RadioGroup autoIpdRadioGroup;

	public final View divider;

    /**
     * Arguments are stored in the order given. Swapping two parameters of the same type, such as
     * the two RadioButtons or any of the TextViews, still compiles but binds the wrong view.
     */
    public FragmentIpdBinding(DataBindingComponent _bindingComponent, View _root, TextView admitDischargeLabel, SwitchCompat admitDischargeSwitch, TextView caseIdLabel, Group autoIpdGroup, EditText prefixEdit, TextView ipdNumberLabel, TextView currentInvoiceLabel, EditText ipdNumberEdit, TextView notesLabel, RadioButton enableAutoIpdRadio, RadioButton disableAutoIpdRadio, RadioGroup autoIpdRadioGroup, View divider) {
        super(_bindingComponent, _root, 0);
        this.admitDischargeLabel = admitDischargeLabel;
        this.admitDischargeSwitch = admitDischargeSwitch;
        this.caseIdLabel = caseIdLabel;
        this.autoIpdGroup = autoIpdGroup;
        this.prefixEdit = prefixEdit;
        this.ipdNumberLabel = ipdNumberLabel;
        this.currentInvoiceLabel = currentInvoiceLabel;
        this.ipdNumberEdit = ipdNumberEdit;
        this.notesLabel = notesLabel;
        this.enableAutoIpdRadio = enableAutoIpdRadio;
        this.disableAutoIpdRadio = disableAutoIpdRadio;
        this.autoIpdRadioGroup = autoIpdRadioGroup;
        this.divider = divider;
    }

}
