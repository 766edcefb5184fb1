/*
 * Declares the view holder for an item row: left and right icons, title, subtitle and value texts,
 * a separator, and an EHRSubTabObservable kept in observer. setSubTabObservable is left to a
 * subclass, and the constructor reserves one observable slot.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable;

public abstract class AdapterpharmacylabitemsBinding extends ViewDataBinding {
    public static final int UNSET;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText;

    public final View separator;

    /**
     * Starts as null; note that the setter is named setSubTabObservable even though the field is
     * named observer.
     */
    public EHRSubTabObservable observer;

    static {
        UNSET = 0;
    }

    public AdapterpharmacylabitemsBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView leftIcon, ImageView rightIcon, TextView subtitleText,
        TextView titleText, TextView valueText, View separator) {
        // 1 reserves slot 0 as the single observable slot.
        super(_bindingComponent, _root, 1);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.separator = separator;
    }

    public abstract void setSubTabObservable(EHRSubTabObservable subTabObservable);
}
