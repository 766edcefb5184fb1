/*
 * Declares the view holder for a verification row, with an icon view, a status text view, and
 * title and subtitle strings set through abstract setters.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterVerifyBinding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView statusText;

    public String subtitleText;

    public String titleText;

    public AdapterVerifyBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView icon, TextView statusText) {
        // 0 reserves no observable slots, so no change tracking is set up for this row.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.statusText = statusText;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);
}
