/*
 * Declares the vitals section's views as final fields, plus one mutable prescriptionObservable
 * variable. The subclass implements the abstract setter to register that variable and trigger a
 * rebind.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;

public abstract class ViewVitalsBinding extends ViewDataBinding {

  public static final int bindingId = 0;

  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final android.widget.ImageView expandIcon;

  public final android.widget.TextView titleText;

  public final android.view.View topView;

  /**
   * Public and not final: the Impl's executeBindings reads this field and its setter writes it.
   * Assigning it directly skips both the listener registration and the rebind request.
   */
  public com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable prescriptionObservable;

  public ViewVitalsBinding(DataBindingComponent _bindingComponent, android.view.View _root, androidx.constraintlayout.widget.ConstraintLayout containerLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleText, android.view.View topView, android.widget.ImageView expandIcon) {
    // Reserves one observable slot; the Impl registers the prescription observable in slot 0.
    super(_bindingComponent, _root, 1);
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.topView = topView;
    this.expandIcon = expandIcon;
  }
  public abstract void setPrescriptionObservable(com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable prescriptionObservable);

}
