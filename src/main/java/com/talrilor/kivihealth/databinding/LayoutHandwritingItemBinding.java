/*
 * Abstract data binding for a handwriting list item. It holds the document-type and option icons,
 * the doctor-name and upload-time texts, two barrier-line views and a main container view. It
 * declares no observable fields or variables, and its static inflate builds the layout through the
 * data binding library.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kividoctors.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHandwritingItemBinding extends ViewDataBinding {
    public static final int ZERO;

    public final TextView doctorNameView;

    public final ImageView docTypeImage;

    public final View barrLine1;

    public final View barrLine2;

    public final View mainView;

    public final ImageView optionIcon;

    public final TextView uploadTimeView;

    static {
        ZERO = 0;
    }

    public LayoutHandwritingItemBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView docTypeImage, ImageView optionIcon, TextView doctorNameView,
        TextView uploadTimeView, View barrLine1, View barrLine2, View mainView) {
        // The count of zero means no local field can be registered for change tracking.
        super(_bindingComponent, _root, 0);
        this.docTypeImage = docTypeImage;
        this.optionIcon = optionIcon;
        this.doctorNameView = doctorNameView;
        this.uploadTimeView = uploadTimeView;
        this.barrLine1 = barrLine1;
        this.barrLine2 = barrLine2;
        this.mainView = mainView;
    }

  /** Inflates layout/layout_handwriting_item with this binding; the caller decides whether it joins root. */
  public static LayoutHandwritingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_handwriting_item, root, attachToRoot, null);
  }
}
