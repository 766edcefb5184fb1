/*
 * Base binding for the invoice procedure picker, exposing a search field and a result list. Its
 * constructor takes the root view first and the DataBindingComponent third, unlike the other
 * bindings, so callers must follow that order.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSelectInvoiceProceduresBinding extends ViewDataBinding {
    public final EditText editSearch;
    public final RecyclerView recyclerView;

    public FragmentSelectInvoiceProceduresBinding(View _root
        , EditText editSearch
        , DataBindingComponent _bindingComponent
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.editSearch = editSearch;
        this.recyclerView = recyclerView;
    }
}
