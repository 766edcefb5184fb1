/*
 * Abstract binding for the footer of the investigation list. It exposes an edit field and a text
 * view, and holds the InvestigationViewModel that the click handler in
 * ItemInvestigationBottomBindingImpl calls.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.investigationReport.InvestigationViewModel;

public abstract class ItemInvestigationBottomBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; while it is null, a click on the text view does nothing.
     */
    public InvestigationViewModel mViewModel;

    public final EditText editText;

    public final TextView textView;

    public ItemInvestigationBottomBinding(DataBindingComponent _bindingComponent, View _root, EditText editText, TextView textView) {
        // No observable fields are tracked, so the view model is stored but not observed.
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.textView = textView;
    }

    public abstract void setViewModel(InvestigationViewModel viewModel);
}
