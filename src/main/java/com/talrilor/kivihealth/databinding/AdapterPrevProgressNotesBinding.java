/*
 * Abstract binding for a previous-progress-note card. It keeps final references to the card view,
 * its checkbox and a primary and a secondary text view, and passes the root and rootBindingIndex 0
 * to ViewDataBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterPrevProgressNotesBinding extends ViewDataBinding {
           public AdapterPrevProgressNotesBinding(DataBindingComponent bindingComponent,
         View root_,
         CardView cardView,
         CheckBox checkBox,
         TextView textPrimary,
         TextView textSecondary) {
        super(bindingComponent, root_, rootBindingIndex);
                this.cardView = cardView;
                this.checkBox = checkBox;
                this.textPrimary = textPrimary;
                this.textSecondary = textSecondary;
    }
    public final CardView cardView;
    public final CheckBox checkBox;
    public final TextView textPrimary;
    public final TextView textSecondary;
    /**
     * A static constant, so the constructor's super call can read it before any instance field
     * exists.
     */
    public static final int rootBindingIndex = 0;
}
