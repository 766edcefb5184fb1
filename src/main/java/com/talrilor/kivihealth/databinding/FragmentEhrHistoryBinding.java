/*
 * Exposes the history screen's old-prescription RecyclerView, header text and no-data text. The
 * binding has no variables, and the 0 given to the superclass means no local fields are observed.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEhrHistoryBinding extends ViewDataBinding {
    public final RecyclerView oldPrescriptionRecycler;
    public final TextView headerText;
    public final TextView noDataText;


    public FragmentEhrHistoryBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView oldPrescriptionRecycler
        , TextView headerText
        , TextView noDataText
    ) {
        super(_bindingComponent, _root, 0);
        this.oldPrescriptionRecycler = oldPrescriptionRecycler;
        this.headerText = headerText;
        this.noDataText = noDataText;
    }
}
