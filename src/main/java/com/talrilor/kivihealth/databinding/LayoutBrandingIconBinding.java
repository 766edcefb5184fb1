/*
 * Checks that a root view holds both required logo ImageViews before returning a binding, and
 * throws with the resource name of the first one it cannot find. The views are looked up in a
 * fixed order, so a root missing both reports iv_doc_jio_logo.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrilor.kividoctors.R;

public final class LayoutBrandingIconBinding implements ViewBinding {

    public static LayoutBrandingIconBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.iv_doc_jio_logo;
            ImageView ivDocJioLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDocJioLogo == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException here.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            return new LayoutBrandingIconBinding();
        }
        // Reached only through a break. getResourceName turns the numeric id into a name so the
        // exception message points at the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return null;
    }
}
