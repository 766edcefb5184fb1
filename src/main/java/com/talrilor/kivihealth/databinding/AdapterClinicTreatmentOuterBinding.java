/*
 * Abstract binding for a card row with edit and delete buttons. It carries a
 * MedicalTreatmentAdapter and the row position as variables, so a click can find the row's item.
 * The subclass implements both setters.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.MedicalTreatmentAdapter;

public abstract class AdapterClinicTreatmentOuterBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public MedicalTreatmentAdapter mAdapter;
    public Integer mPosition;
    public final ImageView deleteButton;
    public final ImageView editButton;
    public final LinearLayout itemView;
    public final TextView headerText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdapterClinicTreatmentOuterBinding(DataBindingComponent bindingComponent, View root
        , ImageView deleteButton
        , ImageView editButton
        , LinearLayout itemView
        , TextView headerText
        ) {
        // The 0 means neither variable is observed; each changes only through its setter.
        super(bindingComponent, root, 0);
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.itemView = itemView;
        this.headerText = headerText;
    }

    /**
     * The position is boxed, so it stays null until it is set.
     */
    public abstract void setPosition(Integer position);

    public abstract void setAdapter(MedicalTreatmentAdapter adapter);

    public Integer getPosition() {
        return mPosition;
    }

    public MedicalTreatmentAdapter getAdapter() {
        return mAdapter;
    }
}
