/*
 * Declares the views of the product inventory menu layout: three stock action text views and three
 * dividers, held in final fields set once by the constructor. The layout has no observable
 * variables, and inflate creates it without a parent.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.talrilor.kividoctors.R;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutProductInventoryMenuBinding extends ViewDataBinding {

    /**
     * Fixed at 0 by the static initializer.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView addStockText;
    @NonNull
    public final TextView consumeStockText;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final TextView wastageStockText;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutProductInventoryMenuBinding(@NonNull View root
        , @NonNull View dividerOne
        , @NonNull View dividerTwo
        , @NonNull View dividerThree
        , @NonNull TextView addStockText
        , @NonNull TextView consumeStockText
        , @NonNull TextView wastageStockText
        , @Nullable DataBindingComponent bindingComponent
    ) {
        // The 0 reserves no observable listener slots, so onFieldChange never receives a local id
        // from this layout.
        super(bindingComponent, root, 0);
            this.dividerOne = dividerOne;
            this.dividerTwo = dividerTwo;
            this.dividerThree = dividerThree;
            this.addStockText = addStockText;
            this.consumeStockText = consumeStockText;
            this.wastageStockText = wastageStockText;
    }


    public static LayoutProductInventoryMenuBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the root comes back detached, and no parent
        // layout params are applied to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_inventory_menu, null, false, null);
    }
}
