/*
 * Holds a layout's toolbar, three step icons, two background views and a content layout, plus the
 * current DocVerificationActivityObservable. The subclass supplies setObservable and the logic
 * that pushes values into these views.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.docVerification.DocVerificationActivityObservable;

public abstract class ActivityDoctorVerificationBinding extends ViewDataBinding {
  public final View backgroundView1;

  public final View backgroundView2;

  public final ConstraintLayout contentLayout;

  public final ImageView icon1;

  public final ImageView icon2;

  public final ImageView icon3;

  public final Toolbar toolbar;

  /**
   * Set by the subclass's setObservable and read back by getObservable; it is null until set.
   */
  public DocVerificationActivityObservable mObservable;

  public ActivityDoctorVerificationBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout contentLayout, ImageView icon1, ImageView icon2, ImageView icon3,
      Toolbar toolbar, View backgroundView1, View backgroundView2) {
    // 1 reserves one observed-field slot, which the subclass fills with the observable through
    // updateRegistration(0, ...).
    super(_bindingComponent, _root, 1);
    this.contentLayout = contentLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.toolbar = toolbar;
    this.backgroundView1 = backgroundView1;
    this.backgroundView2 = backgroundView2;
  }

  public abstract void setObservable(DocVerificationActivityObservable Observable);

    public DocVerificationActivityObservable getObservable() {
        return mObservable;
    }
}
