/*
 * Base binding for a dosage-instruction list row, holding references to its edit icon, its delete
 * icon and the row's inner layout.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterDosageInstructionBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ImageView imageDeleteIcon;
    public final ImageView imageEditIcon;
    public final LinearLayout itemView;

    public AdapterDosageInstructionBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView imageDeleteIcon, ImageView imageEditIcon, LinearLayout itemView) {
        // The 1 reserves one observable slot, which the subclass treats as local field 0.
        super(_bindingComponent, _root, 1);
        this.imageDeleteIcon = imageDeleteIcon;
        this.imageEditIcon = imageEditIcon;
        this.itemView = itemView;
    }

}
