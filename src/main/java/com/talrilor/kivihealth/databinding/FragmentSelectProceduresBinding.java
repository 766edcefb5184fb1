/*
 * Base binding for the procedure picker, holding a search field, the result list, an audio toggle
 * and the add-procedure text. It declares no variables and passes zero local fields to the parent,
 * so subclasses only have to supply these four views.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSelectProceduresBinding extends ViewDataBinding {
    public final EditText searchEdit;
    public final RecyclerView recyclerView;
    public final ToggleButton audioToggle;
    public final TextView addProcedureText;

    public FragmentSelectProceduresBinding(DataBindingComponent _bindingComponent, View _root
        , EditText searchEdit
        , RecyclerView recyclerView
        , ToggleButton audioToggle
        , TextView addProcedureText) {
        super(_bindingComponent, _root, 0);
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
        this.audioToggle = audioToggle;
        this.addProcedureText = addProcedureText;
    }
}
