/*
 * Declares the views of a progress note entry: a document-type image, doctor name, description and
 * upload-time texts, and three plain views for the line, text container and top area. Fields are
 * final and set once by the constructor. The layout has no observable variables, and the single
 * inflate method is the only factory here.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kividoctors.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutProgressnoteBinding extends ViewDataBinding {

    /**
     * Fixed at 0 by the static initializer.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView docTypeImage;
    @NonNull
    public final TextView doctorNameText;
    @NonNull
    public final View lineView;
    @NonNull
    public final View textContainerView;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView uploadTimeText;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutProgressnoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull ImageView docTypeImage
        , @NonNull TextView doctorNameText
        , @NonNull TextView descriptionText
        , @NonNull TextView uploadTimeText
        , @NonNull View lineView
        , @NonNull View textContainerView
        , @NonNull View topView
    ) {
        // No listener slots are reserved, so nothing here observes data.
        super(bindingComponent, root, 0);
            this.docTypeImage = docTypeImage;
            this.doctorNameText = doctorNameText;
            this.descriptionText = descriptionText;
            this.uploadTimeText = uploadTimeText;
            this.lineView = lineView;
            this.textContainerView = textContainerView;
            this.topView = topView;
    }


  /** Inflates layout/layout_progressnote with this binding; the caller decides whether it joins root. */
  public static LayoutProgressnoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_progressnote, root, attachToRoot, null);
  }
}
