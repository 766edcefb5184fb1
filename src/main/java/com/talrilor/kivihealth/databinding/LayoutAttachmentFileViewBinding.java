package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an attachment row's container and file name text. The layout binds no variables.
 */
public abstract class LayoutAttachmentFileViewBinding extends ViewDataBinding {
    public static final int ZERO;
    public final androidx.constraintlayout.widget.ConstraintLayout attachmentView;
    public final android.widget.TextView fileNameTv;

    static {
        ZERO = 0;
    }

    public LayoutAttachmentFileViewBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout attachmentView
        , TextView fileNameTv
    ) {
        // Zero observed slots, so no change notification can reach this binding.
        super(_bindingComponent, _root, 0);
        this.attachmentView = attachmentView;
        this.fileNameTv = fileNameTv;
    }
}
