/*
 * Wraps the inflated adapter_pateint_group_dialog layout, whose root is a single TextView, and
 * exposes it through getRoot. Both inflate overloads end in bind.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrilor.kividoctors.R;

public final class AdapterPateintGroupDialogBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    private AdapterPateintGroupDialogBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPateintGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPateintGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params, then adds the view
        // when asked. A null parent with attachToParent true makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.adapter_pateint_group_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPateintGroupDialogBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so a null root is caught here and reported by parameter
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        return new AdapterPateintGroupDialogBinding((TextView) rootView);
    }
}
