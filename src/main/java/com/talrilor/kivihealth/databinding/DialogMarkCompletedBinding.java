/*
 * Base binding for the mark-completed dialog that exposes seven views, the save and cancel
 * buttons, reason input and its layout, close image, list and title, as final fields set once by
 * the constructor.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogMarkCompletedBinding extends ViewDataBinding {

    public final Button saveButton;
    public final Button cancelButton;
    public final EditText reasonEdit;
    public final ImageView closeImage;
    public final RecyclerView recyclerView;
    public final TextInputLayout reasonLayout;
    public final TextView titleText;

    /**
     * Parameter order matters: a subclass must pass views in exactly this sequence, since each
     * lands in the field of the same position.
     */
    public DialogMarkCompletedBinding(DataBindingComponent bindingComponent, View root, Button saveButton
            , Button cancelButton
            , EditText reasonEdit
            , ImageView closeImage
            , RecyclerView recyclerView
            , TextInputLayout reasonLayout
            , TextView titleText
            ) {
        // No observable fields are watched.
        super(bindingComponent, root, 0);
       this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.reasonEdit = reasonEdit;
        this.closeImage = closeImage;
        this.recyclerView = recyclerView;
        this.reasonLayout = reasonLayout;
        this.titleText = titleText;
    }
}
