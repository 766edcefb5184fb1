/*
 * Holds a title, a subtitle, a container and a web view, and observes no fields, since the base
 * class gets a slot count of 0.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class  FragmentKiviConsentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView subtitleText;
    public final TextView titleText;
    public final WebView webView;
    public final ConstraintLayout container;

    /**
     * The parameters arrive as subtitle, title, container, web view, which is not the field order,
     * so callers must follow this list.
     */
    public FragmentKiviConsentBinding(DataBindingComponent bindingComponent, View root
        , TextView subtitleText
        , TextView titleText
        , ConstraintLayout container
        , WebView webView
        ) {
        super(bindingComponent, root, 0);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.container = container;
        this.webView = webView;
    }
}
