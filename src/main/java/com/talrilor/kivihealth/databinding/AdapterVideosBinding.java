/*
 * Declares the view holder for one video tile, holding a plain image, a shaped thumbnail image and
 * a delete image, with no bound variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterVideosBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final ShapeableImageView thumbnailImage;

    public final ImageView deleteImage;

    public AdapterVideosBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView imageView, ShapeableImageView thumbnailImage, ImageView deleteImage) {
        // No observable slots are reserved because there is no variable to watch.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.thumbnailImage = thumbnailImage;
        this.deleteImage = deleteImage;
    }
}
