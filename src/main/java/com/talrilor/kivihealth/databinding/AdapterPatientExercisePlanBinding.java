/*
 * Declares the views of an exercise plan card (the card, an inner RecyclerView, date text, and
 * email and print labels) for a data-bound layout with no binding variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterPatientExercisePlanBinding extends ViewDataBinding {

    public static final int flagNone = 0x0;

    public final CardView cardView;

    public final RecyclerView innerRecycler;

    public final TextView exerciseDateText;

    public final TextView emailText;

    public final TextView printText;

    public AdapterPatientExercisePlanBinding(DataBindingComponent _bindingComponent,
            View _root, CardView cardView,
            RecyclerView innerRecycler, TextView exerciseDateText,
            TextView emailText, TextView printText) {
        // No observable slots are reserved, so change notifications never refresh anything on this
        // card.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.innerRecycler = innerRecycler;
        this.exerciseDateText = exerciseDateText;
        this.emailText = emailText;
        this.printText = printText;
    }
}
