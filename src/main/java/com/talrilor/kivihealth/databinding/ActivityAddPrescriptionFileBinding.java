/*
 * Holds typed references to the add-prescription-file screen: the camera, gallery and files
 * options, the submit button, the horizontal scroll strip, the toolbar and the divider. It also
 * holds the AddPrescriptionFileActivity layout variable, which the subclass's click handlers call
 * into. The views are fixed at construction, and the activity is supplied later through
 * setActivity.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.addfile.AddPrescriptionFileActivity;

public abstract class ActivityAddPrescriptionFileBinding extends ViewDataBinding {
  public final LinearLayout cameraOption;

  public final Button submitButton;

  public final HorizontalScrollView horizontalScroll;

  public final LinearLayout galleryOption;

  public final LinearLayout filesOption;

  public final Toolbar toolbar;

  public final View dividerView;

  /**
   * Null until setActivity stores an activity. The subclass's click handlers check for null before
   * calling it.
   */
  public AddPrescriptionFileActivity mActivity;

  public ActivityAddPrescriptionFileBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout cameraOption, Button submitButton,
      HorizontalScrollView horizontalScroll, LinearLayout galleryOption, LinearLayout filesOption,
      Toolbar toolbar, View dividerView) {
    // No observed fields; the only variable is the activity.
    super(_bindingComponent, _root, 0);
    this.cameraOption = cameraOption;
    this.submitButton = submitButton;
    this.horizontalScroll = horizontalScroll;
    this.galleryOption = galleryOption;
    this.filesOption = filesOption;
    this.toolbar = toolbar;
    this.dividerView = dividerView;
  }

  public abstract void setActivity(AddPrescriptionFileActivity activity);
}
