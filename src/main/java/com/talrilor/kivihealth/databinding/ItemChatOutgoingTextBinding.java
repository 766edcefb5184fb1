/*
 * Abstract binding for an outgoing chat text row that holds the caret image, message text and
 * timestamp views. It offers two inflate shortcuts for the item_chat_outgoing_text layout. The
 * concrete subclass supplies the change tracking, and this class only keeps the view references.
 */
package com.talrilor.kivihealth.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatOutgoingTextBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int DEFAULT_VALUE;

    public final ImageView carrotView;

    public final TextView textView;

    public final TextView timestampView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemChatOutgoingTextBinding(DataBindingComponent _bindingComponent, View _root, ImageView carrotView, TextView textView, TextView timestampView) {
        // Zero observable local fields, so nothing in this row is registered for change callbacks.
        super(_bindingComponent, _root, 0);
        this.carrotView = carrotView;
        this.textView = textView;
        this.timestampView = timestampView;
    }

    /**
     * Inflates the layout against root; with attachToRoot false, root only supplies layout
     * parameters. The trailing null means no custom DataBindingComponent is used.
     */
    public static ItemChatOutgoingTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.item_chat_outgoing_text, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the returned root is not attached and gets no parent layout
     * parameters.
     */
    public static ItemChatOutgoingTextBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.item_chat_outgoing_text, null, false, null);
    }
}
