/*
 * Abstract data binding for the full-body touch view, exposing only its edit image and declaring
 * no observable fields. The static inflate hands the layout id, the parent and the attach choice
 * to the data binding library and returns the binding it builds.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talrilor.kividoctors.R;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFullBodyTouchViewBinding extends ViewDataBinding {
    public static final int ZERO;
    public final ImageView editImage;

    static {
        ZERO = 0;
    }

    public LayoutFullBodyTouchViewBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView editImage) {
        super(_bindingComponent, _root, 0);
        this.editImage = editImage;
    }

    public static LayoutFullBodyTouchViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_full_body_touch_view, root, attachToRoot, null);
    }
}
