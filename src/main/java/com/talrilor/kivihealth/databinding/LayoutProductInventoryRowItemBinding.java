/*
 * Declares the views of one product inventory row: a card with a medicine name, info and menu
 * buttons, a divider, and six included statistics bindings, one of them a header. Fields are final
 * and set once by the constructor. The two inflate overloads differ only in the parent: the
 * three-argument form takes a parent and an attach choice, and the one-argument form inflates with
 * no parent and does not attach.
 */
package com.talrilor.kivihealth.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class LayoutProductInventoryRowItemBinding extends ViewDataBinding {

    /**
     * Fixed at 0 by the static initializer.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LayoutInventoryStatisticsBinding headerStatistics;
    @NonNull
    public final ImageView infoButton;
    @NonNull
    public final TextView medicineNameText;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final LayoutInventoryStatisticsBinding statisticsFive;
    @NonNull
    public final LayoutInventoryStatisticsBinding statisticsFour;
    @NonNull
    public final LayoutInventoryStatisticsBinding statisticsOne;
    @NonNull
    public final LayoutInventoryStatisticsBinding statisticsThree;
    @NonNull
    public final LayoutInventoryStatisticsBinding statisticsTwo;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutProductInventoryRowItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull ImageView infoButton
        , @NonNull ImageView menuButton
        , @NonNull MaterialCardView cardView
        , @NonNull LayoutInventoryStatisticsBinding headerStatistics
        , @NonNull TextView medicineNameText
        , @NonNull LayoutInventoryStatisticsBinding statisticsOne
        , @NonNull LayoutInventoryStatisticsBinding statisticsTwo
        , @NonNull LayoutInventoryStatisticsBinding statisticsThree
        , @NonNull LayoutInventoryStatisticsBinding statisticsFour
        , @NonNull View dividerView
        , @NonNull LayoutInventoryStatisticsBinding statisticsFive
    ) {
        // Six listener slots, one for each included LayoutInventoryStatisticsBinding; the subclass
        // receives their changes as local ids 0 to 5.
        super(bindingComponent, root, 6);
            this.infoButton = infoButton;
            this.menuButton = menuButton;
            this.cardView = cardView;
            this.headerStatistics = headerStatistics;
            this.medicineNameText = medicineNameText;
            this.statisticsOne = statisticsOne;
            this.statisticsTwo = statisticsTwo;
            this.statisticsThree = statisticsThree;
            this.statisticsFour = statisticsFour;
            this.dividerView = dividerView;
            this.statisticsFive = statisticsFive;
    }

    public static LayoutProductInventoryRowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false lets the inflater apply that parent's layout params
        // without adding the view to it.
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_product_inventory_row_item, root, attachToRoot, null);
    }

    public static LayoutProductInventoryRowItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_product_inventory_row_item, null, false, null);
    }
}
