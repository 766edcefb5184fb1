/*
 * Declares the abstract data-binding class for a list row made of a ConstraintLayout, an image, a
 * text and a separator view, all handed in through the constructor and kept in final fields. The
 * generated subclass supplies setObserver, which stores the row's observer and schedules a rebind,
 * and inflate builds the row from its layout resource.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.ehr.pad.PrescriptionSelectBaseObserver;

public abstract class AdapterCommonListItemBinding extends ViewDataBinding {
    public AdapterCommonListItemBinding(DataBindingComponent _bindingComponent, View _root
            , ConstraintLayout layout, ImageView imageView, TextView textView, View separator) {
        // The 1 makes ViewDataBinding reserve one observable slot, which the subclass fills with
        // the observer.
        super(_bindingComponent, _root, 1);
        this.layout = layout;
        this.imageView = imageView;
        this.textView = textView;
        this.separator = separator;
    }

    public PrescriptionSelectBaseObserver observer;

    public abstract void setObserver(PrescriptionSelectBaseObserver observer);

    public final ConstraintLayout layout;
    public final ImageView imageView;
    public final TextView textView;
    public final View separator;

    public static AdapterCommonListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return (AdapterCommonListItemBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.adapter_common_list_item, parent, false
                , null);
    }
}
