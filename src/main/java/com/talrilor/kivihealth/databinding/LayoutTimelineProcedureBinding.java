/*
 * Abstract binding for a timeline procedure row. It holds the views of the row (a status icon, a
 * title, left and right icons and containers, and four labels) plus the
 * TimeLineAdapterItemObservable the row shows, and it leaves setAdapterItem to the concrete class.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.timeline.adapter.TimeLineAdapterItemObservable;

public abstract class LayoutTimelineProcedureBinding extends ViewDataBinding {

    /**
     * Assigned through setAdapterItem. The field is public and not final, so it stays null until
     * that call is made.
     */
    public TimeLineAdapterItemObservable mAdapterItem;
    public final ImageView statusIcon;
    public final TextView titleText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    public LayoutTimelineProcedureBinding(DataBindingComponent bindingComponent, View root
        , ImageView statusIcon
        , TextView titleText
        , ImageView leftIcon
        , ImageView rightIcon
        , LinearLayout leftContainer
        , LinearLayout rightContainer
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView labelFour
    ) {
        // The 1 reserves one observable local field, a slot in which the subclass can register an
        // object for property-change callbacks.
        super(bindingComponent, root, 1);
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    /**
     * Declared here so that callers can set the item through the abstract type; the concrete class
     * decides how the item is stored and tracked.
     */
    public abstract void setAdapterItem(TimeLineAdapterItemObservable adapterItem);
}
