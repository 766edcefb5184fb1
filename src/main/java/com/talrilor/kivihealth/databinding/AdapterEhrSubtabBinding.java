/*
 * Declares the view references for an EHR sub-tab row, two icons and two texts, plus the
 * EHRSubTabObservable it shows. setObservable is left to the subclass, which registers the object
 * for change tracking before storing it.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable;

public abstract class AdapterEhrSubtabBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView editIcon;

  public final ImageView deleteIcon;

  public EHRSubTabObservable mObservable;

  public final TextView titleText;

  public final TextView subtitleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public AdapterEhrSubtabBinding(View root, ImageView editIcon, ImageView deleteIcon,
      TextView titleText, TextView subtitleText, DataBindingComponent bindingComponent) {
    // A count of 1 reserves local field slot 0 for the observable.
    super(bindingComponent, root, 1);
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setObservable(EHRSubTabObservable observable);

    public EHRSubTabObservable getObservable() {
        return mObservable;
    }
}
