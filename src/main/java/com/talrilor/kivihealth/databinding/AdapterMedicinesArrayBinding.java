/*
 * Wraps the inflated adapter_medicines_array layout, whose root is a LinearLayout, and exposes it
 * through getRoot. Both inflate overloads end in bind.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrilor.kividoctors.R;

public final class AdapterMedicinesArrayBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private AdapterMedicinesArrayBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMedicinesArrayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMedicinesArrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params, then adds
        // the view when asked. The parent must be non-null in that case, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.adapter_medicines_array, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMedicinesArrayBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does not stop a null at run time, so this check fails early and
        // names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout raises ClassCastException here.
        return new AdapterMedicinesArrayBinding((LinearLayout) rootView);
    }
}
