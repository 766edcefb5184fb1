/*
 * Abstract binding for a picture tile. It keeps final references to the image, the add image and
 * the delete icon, and passes the root and 0 to ViewDataBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterPicturesBinding extends ViewDataBinding {
           public AdapterPicturesBinding(DataBindingComponent bindingComponent,
         View root_,
         ShapeableImageView imageView,
         ShapeableImageView imageViewAdd,
         ImageView imageViewDelete) {
        super(bindingComponent, root_, 0);
                this.imageView = imageView;
                this.imageViewAdd = imageViewAdd;
                this.imageViewDelete = imageViewDelete;
    }
    public final ShapeableImageView imageView;
    /**
     * imageViewAdd is a ShapeableImageView like imageView, while the delete control is a plain
     * ImageView.
     */
    public final ShapeableImageView imageViewAdd;
    public final ImageView imageViewDelete;
}
