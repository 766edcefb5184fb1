/*
 * Abstract binding for a chat row that exposes the main layout and the name, time and message
 * texts for callers to fill in directly.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterChatsBinding extends ViewDataBinding {
    public final LinearLayout mainLayout;
    public final TextView messageText;
    public final TextView nameText;
    public final TextView timeText;

    public AdapterChatsBinding(DataBindingComponent bindingComponent, View root
        , LinearLayout mainLayout
        , TextView messageText
        , TextView nameText
        , TextView timeText
        ) {
        // The 0 means no observable fields are registered, so nothing in this row refreshes by
        // itself.
        super(bindingComponent, root, 0);
        this.mainLayout = mainLayout;
        this.messageText = messageText;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
