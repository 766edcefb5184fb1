/*
 * Abstract binding for a prescription-history card. It keeps final references to the card, its
 * checkbox, the date-time text and the history text, and passes the root with rootBindingIndex 0
 * to ViewDataBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterPrescriptionHistoryBinding extends ViewDataBinding {
           public AdapterPrescriptionHistoryBinding(DataBindingComponent bindingComponent,
         View root_,
         CardView carView,
         CheckBox checkbox,
         TextView tvDateTime,
         TextView tvPrescriptionHistory) {
        super(bindingComponent, root_, rootBindingIndex);
                this.carView = carView;
                this.checkbox = checkbox;
                this.tvDateTime = tvDateTime;
                this.tvPrescriptionHistory = tvPrescriptionHistory;
    }
    /**
     * carView matches the carView layout id in the implementation's index table.
     */
    public final CardView carView;
    public final CheckBox checkbox;
    public final TextView tvDateTime;
    public final TextView tvPrescriptionHistory;
    public static final int rootBindingIndex = 0;
}
