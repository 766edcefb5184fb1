/*
 * Declares the view holder for one vaccination row: fifteen view references plus the observer
 * whose values fill them. A subclass finds the views in the inflated layout and hands them to the
 * constructor. The subclass also implements setObserver, which stores the observer and schedules a
 * rebind.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleAdapterObserver;

public abstract class AdapterVaccinationListBinding extends ViewDataBinding {
    public final TextView batchNumberText;

    public final CheckBox selectedCheckBox;

    public final ImageView statusIcon;

    public final ConstraintLayout detailsContainer;

    public final ConstraintLayout rowContainer;

    public final TextView secondaryText;

    public final TextView doseNameText;

    public final TextView dateValueText;

    public final TextView timeText;

    public final View divider;

    public final ConstraintLayout dosePanel;

    public final TextView vaccineNameText;

    public final TextView statusText;

    public final TextView dateText;

    public final TextView doseLabelText;

    /**
     * Starts as null; the subclass reads it both when binding values and when the row is clicked.
     */
    public VaccinationScheduleAdapterObserver observer;

    /**
     * The parameters come in a different order from the field declarations. The subclass passes
     * them by position, so reordering either list binds the wrong views without any error.
     */
    public AdapterVaccinationListBinding(DataBindingComponent _bindingComponent, View _root,
        TextView batchNumberText, TextView vaccineNameText,
        TextView statusText, TextView dateText, TextView doseLabelText, CheckBox selectedCheckBox,
        ImageView statusIcon, ConstraintLayout detailsContainer, ConstraintLayout rowContainer,
        TextView secondaryText, TextView doseNameText, TextView dateValueText, TextView timeText,
        View divider, ConstraintLayout dosePanel) {
        // The final 1 reserves one observable slot, slot 0, which the subclass uses to watch the
        // observer for property changes.
        super(_bindingComponent, _root, 1);
        this.batchNumberText = batchNumberText;
        this.vaccineNameText = vaccineNameText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.doseLabelText = doseLabelText;
        this.selectedCheckBox = selectedCheckBox;
        this.statusIcon = statusIcon;
        this.detailsContainer = detailsContainer;
        this.rowContainer = rowContainer;
        this.secondaryText = secondaryText;
        this.doseNameText = doseNameText;
        this.dateValueText = dateValueText;
        this.timeText = timeText;
        this.divider = divider;
        this.dosePanel = dosePanel;
    }

    /**
     * In the subclass this registers the new observer in slot 0, stores it, marks it dirty and
     * requests a rebind.
     */
    public abstract void setObserver(VaccinationScheduleAdapterObserver observer);
}
