/*
 * Abstract data binding for the full-body edit view, holding an edit image and three text views
 * for title, cancel and delete. It declares no observable fields and offers a static inflate that
 * creates the layout unattached through the data binding library.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFullBodyEditViewBinding extends ViewDataBinding {
    public static final int ZERO;

    public final TextView deleteView;

    public final ImageView editImage;

    public final TextView cancelView;

    public final TextView titleView;

    static {
        ZERO = 0;
    }

    public LayoutFullBodyEditViewBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView editImage, TextView titleView, TextView cancelView, TextView deleteView) {
        super(_bindingComponent, _root, 0);
        this.editImage = editImage;
        this.titleView = titleView;
        this.cancelView = cancelView;
        this.deleteView = deleteView;
    }

    public static LayoutFullBodyEditViewBinding inflate(LayoutInflater inflater) {
        // No parent and no binding component are passed, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_full_body_edit_view, null, false, null);
    }
}
