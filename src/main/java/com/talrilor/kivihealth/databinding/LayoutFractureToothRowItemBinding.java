/*
 * Abstract data binding for a fracture-tooth row. It holds the row's line view and tooth image,
 * plus a data slot that subclasses fill through setData. It declares no observable fields, so the
 * base class is built with a count of zero.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.model.response.FractureToothData;

public abstract class LayoutFractureToothRowItemBinding extends ViewDataBinding {
    public static final int ZERO;
    public FractureToothData mData;
    public final View lineView;

    public final ImageView toothImage;

    static {
        ZERO = 0;
    }

    public LayoutFractureToothRowItemBinding(DataBindingComponent _bindingComponent, View _root
        , View lineView, ImageView toothImage) {
        super(_bindingComponent, _root, 0);
        this.lineView = lineView;
        this.toothImage = toothImage;
    }

    public abstract void setData(FractureToothData data);
}
