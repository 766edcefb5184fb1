/*
 * Declares the video capture screen's views: a CameraX PreviewView, capture, close, flash and
 * action ImageViews, a status TextView, a controls LinearLayout, a ConstraintLayout and a
 * ProgressBar. It has no bound variables; the 0 passed to super reserves no observer slots, and
 * the constructor stores each view once in a final field.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoCaptureBinding extends ViewDataBinding {


    public final ImageView captureButton;

    public final ImageView closeButton;

    public final ConstraintLayout captureLayout;

    public final ImageView actionImage;

    public final PreviewView cameraPreview;

    public final ImageView flashButton;

    public final TextView statusText;

    public final LinearLayout controlsLayout;

    public final ProgressBar progressBar;

    /**
     * Callers must pass the views in exactly this order; four of them are ImageViews, so swapping
     * two would still compile and bind the wrong view.
     */
    public FragmentVideoCaptureBinding(DataBindingComponent __bindingComponent, View __root, ImageView captureButton, ImageView closeButton, ConstraintLayout captureLayout, ImageView actionImage, PreviewView cameraPreview, ImageView flashButton, TextView statusText, LinearLayout controlsLayout, ProgressBar progressBar) {
        super(__bindingComponent, __root, 0);
        this.captureButton = captureButton;
        this.closeButton = closeButton;
        this.captureLayout = captureLayout;
        this.actionImage = actionImage;
        this.cameraPreview = cameraPreview;
        this.flashButton = flashButton;
        this.statusText = statusText;
        this.controlsLayout = controlsLayout;
        this.progressBar = progressBar;
    }

}
