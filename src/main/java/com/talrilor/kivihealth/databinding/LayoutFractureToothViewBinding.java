/*
 * View binding for the fracture-tooth layout. inflate creates the layout's view tree, and bind
 * looks up its recycler view by id, wrapping the root and the recycler view in one immutable
 * holder. The one-argument inflate passes a null parent and does not attach.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrilor.kividoctors.R;

/**
 * The views of layout_fracture_tooth_view: the fracture patterns a tooth can take.
 */
public final class LayoutFractureToothViewBinding implements ViewBinding {

    private final View rootView;

    public final RecyclerView fractureToothRecyclerview;

    private LayoutFractureToothViewBinding(View rootView, RecyclerView fractureToothRecyclerview) {
        this.rootView = rootView;
        this.fractureToothRecyclerview = fractureToothRecyclerview;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutFractureToothViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFractureToothViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent so it gets its layout params, but it is never
        // attached here. Attachment happens below only when asked, and then parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_fracture_tooth_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutFractureToothViewBinding bind(View rootView) {
        return new LayoutFractureToothViewBinding(rootView, rootView.findViewById(R.id.fracture_tooth_recyclerview));
    }
}
