/*
 * Holds two CardView–RecyclerView pairs of a sub-tab layout. It has no variables, and the 0 passed
 * to the superclass means no local fields are observed.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEhrSubtabBinding extends ViewDataBinding {
    public final CardView firstCard;
    public final CardView secondCard;
    public final RecyclerView firstList;
    public final RecyclerView secondList;


    public FragmentEhrSubtabBinding(DataBindingComponent _bindingComponent, View _root
        , CardView firstCard
        , CardView secondCard
        , RecyclerView firstList
        , RecyclerView secondList
    ) {
        super(_bindingComponent, _root, 0);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
