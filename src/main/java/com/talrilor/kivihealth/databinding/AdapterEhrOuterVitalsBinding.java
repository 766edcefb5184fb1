/*
 * Declares the view references for an EHR vitals row, plus the single EHRSubTabObservable that the
 * row displays. The subclass supplies setObservable, which registers the object for change
 * tracking and schedules a rebind. Assigning mObservable directly does neither of these things.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable;

public abstract class AdapterEhrOuterVitalsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView editIcon;

  public final ImageView deleteIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  public EHRSubTabObservable mObservable;

  public final View separatorLine;

  static {
    DEFAULT_VALUE = 0;
  }

  public AdapterEhrOuterVitalsBinding(DataBindingComponent bindingComponent, View root,
      ImageView editIcon, ImageView deleteIcon, TextView titleText, TextView subtitleText,
      View separatorLine) {
    // A count of 1 reserves local field slot 0 for watching the observable's property changes.
    super(bindingComponent, root, 1);
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.separatorLine = separatorLine;
  }

  public abstract void setObservable(EHRSubTabObservable observable);

    public EHRSubTabObservable getObservable() {
        return mObservable;
    }
}
