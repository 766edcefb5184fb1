/*
 * Declares the two views of an attachment row, a ConstraintLayout and a file-name TextView, and
 * offers inflate helpers built on layout_attachment_file_view. Both helpers go through
 * inflateInternal and differ only in the parent and attach arguments they pass.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
        // Zero observable slots, so this binding registers for no change notifications.
        super(_bindingComponent, _root, 0);
        this.attachmentView = attachmentView;
        this.fileNameTv = fileNameTv;
    }

    public static LayoutAttachmentFileViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_attachment_file_view, root, attachToRoot, null);
    }

    /**
     * With no parent, the inflated root is not attached and gets no layout params from a parent;
     * the caller must add the returned root itself.
     */
    public static LayoutAttachmentFileViewBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_attachment_file_view, null, false, null);
    }
}
