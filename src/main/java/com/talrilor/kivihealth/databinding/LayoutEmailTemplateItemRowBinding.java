/*
 * Abstract binding for an email template list row. It keeps the row's seven views in public final
 * fields and offers two static inflate methods that build the row from
 * layout_email_template_item_row through ViewDataBinding.inflateInternal.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmailTemplateItemRowBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final LinearLayoutCompat attachmentLayout;
    public final ImageView editIcon;
    public final ImageView deleteIcon;
    public final TextView emailTitleText;
    public final TextView emailSubjectText;
    public final TextView emailDescriptionText;
    public final HorizontalScrollView attachmentScrollView;

    public LayoutEmailTemplateItemRowBinding(DataBindingComponent bindingComponent, View root
            , LinearLayoutCompat attachmentHolder, ImageView editBtn, ImageView deleteBtn
            , TextView emailTitleTv, TextView emailSubjectTv, TextView emailDescriptionTv
            , HorizontalScrollView hScrollView) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, root, 0);
        // Parameters are renamed on storage: attachmentHolder becomes attachmentLayout, editBtn
        // becomes editIcon, and deleteBtn becomes deleteIcon. The three Tv parameters become the
        // matching Text fields, and hScrollView becomes attachmentScrollView.
        this.attachmentLayout = attachmentHolder;
        this.editIcon = editBtn;
        this.deleteIcon = deleteBtn;
        this.emailTitleText = emailTitleTv;
        this.emailSubjectText = emailSubjectTv;
        this.emailDescriptionText = emailDescriptionTv;
        this.attachmentScrollView = hScrollView;
    }

    /**
     * Inflates the row with root as its parent and attaches it only when attachToRoot is true; the
     * final null passes no DataBindingComponent.
     */
    public static LayoutEmailTemplateItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_email_template_item_row, root, attachToRoot, null);
    }

    public static LayoutEmailTemplateItemRowBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attachment, so the row comes back detached, and the layout
        // parameters of its root view are not resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_email_template_item_row, null, false, null);
    }
}
