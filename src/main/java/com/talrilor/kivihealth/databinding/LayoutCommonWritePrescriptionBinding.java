/*
 * Gives code that inflates the write-prescription layout typed access to four of its views and one
 * variable field. mCheckRecyclerviewVisibility reads as null until the subclass setter stores a
 * value.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility;

/**
 * Holds the search and template-name inputs, the recycler view and a toggle, all fixed at construction. The visibility
 * variable is bound by the subclass.
 */
public abstract class LayoutCommonWritePrescriptionBinding extends ViewDataBinding {
    public final android.widget.EditText editSearch;
    public final android.widget.EditText editTemplateName;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ToggleButton toggleAudioRecord;
    public CheckRecyclerviewVisibility mCheckRecyclerviewVisibility;

    public LayoutCommonWritePrescriptionBinding(DataBindingComponent _bindingComponent, View _root
        , EditText editSearch
        , EditText editTemplateName
        , RecyclerView recyclerView
        , ToggleButton toggleAudioRecord
    ) {
        // Zero observable slots, so this binding registers for no change notifications.
        super(_bindingComponent, _root, 0);
        this.editSearch = editSearch;
        this.editTemplateName = editTemplateName;
        this.recyclerView = recyclerView;
        this.toggleAudioRecord = toggleAudioRecord;
    }
    public abstract void setCheckRecyclerviewVisibility(CheckRecyclerviewVisibility CheckRecyclerviewVisibility);
}
