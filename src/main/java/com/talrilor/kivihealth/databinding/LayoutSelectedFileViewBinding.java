/*
 * Holds direct references to the three child views of the selected-file layout: a name label, a
 * shaped image and a remove icon. It also inflates that layout into a binding. The concrete
 * subclass finds the views and passes them up through the constructor, so callers read the fields
 * without any view lookups.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutSelectedFileViewBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final TextView fileNameView;

  public final ShapeableImageView imageView;

  public final ImageView removeButton;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LayoutSelectedFileViewBinding(DataBindingComponent _bindingComponent, View _root,
      TextView fileNameView, ShapeableImageView imageView, ImageView removeButton) {
    // The 0 tells the base class to reserve no observed-field slots, the same count
    // LOCAL_FIELD_COUNT records.
    super(_bindingComponent, _root, 0);
    this.fileNameView = fileNameView;
    this.imageView = imageView;
    this.removeButton = removeButton;
  }

    /**
     * attachToRoot decides whether the inflated view is added to root or root only supplies its
     * layout parameters.
     */
    public static LayoutSelectedFileViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_selected_file_view, root, attachToRoot, null);
    }

    public static LayoutSelectedFileViewBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_selected_file_view, null, false, null);
    }
}
