/*
 * Base binding for the file-selection dialog that keeps the camera, gallery and pdf option rows
 * plus the root layout as final fields, filled once by the subclass constructor.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFileSelectionBinding extends ViewDataBinding {

    public final LinearLayout cameraLayout;
    public final LinearLayout galleryLayout;
    public final LinearLayout pdfLayout;
    public final ConstraintLayout rootLayout;

    public DialogFileSelectionBinding(DataBindingComponent bindingComponent, View root, LinearLayout cameraLayout
            , LinearLayout galleryLayout
            , LinearLayout pdfLayout
            , ConstraintLayout rootLayout
            ) {
        // Zero local fields, so the binding tracks no observable fields.
        super(bindingComponent, root, 0);
       this.cameraLayout = cameraLayout;
        this.galleryLayout = galleryLayout;
        this.pdfLayout = pdfLayout;
        this.rootLayout = rootLayout;
    }
}
