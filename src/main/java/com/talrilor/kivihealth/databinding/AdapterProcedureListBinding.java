package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.MedicalProcedureAdapter;
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.MedicalProcedureAdapterObservable;

/**
 * Base for a procedure row. Only the observable drives view contents; position and adapter are
 * read when the row is clicked.
 */
public abstract class AdapterProcedureListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView gstText;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final TextView labelText;

  /**
   * Registered in slot 0 by setObservable, so its property changes are reported to o.
   */
  public MedicalProcedureAdapterObservable mObservable;

  /**
   * The click handlers unbox it to int, so it has to be non-null before the row is clicked.
   */
  public Integer mPosition;

  public MedicalProcedureAdapter mAdapter;

  public AdapterProcedureListBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView titleText, TextView priceText, TextView gstText,
      TextView notesText, TextView labelText) {
    // One observable slot; position and adapter are plain fields without change tracking.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.gstText = gstText;
    this.notesText = notesText;
    this.labelText = labelText;
  }

  public abstract void setObservable(@Nullable MedicalProcedureAdapterObservable observable);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setAdapter(@Nullable MedicalProcedureAdapter adapter);

    public MedicalProcedureAdapterObservable getObservable() {
        return mObservable;
    }

    public Integer getPosition() {
        return mPosition;
    }

    public MedicalProcedureAdapter getAdapter() {
        return mAdapter;
    }
}
