/*
 * Holds typed references to the views of a scanner result dialog: one button, three
 * ConstraintLayout containers and eighteen TextViews, plus the ScannerObservable variable the
 * layout binds against. A concrete subclass looks up the views and passes them through the
 * constructor, and it implements setScannerObservable, the only declared way to change the bound
 * variable. The 1 passed to ViewDataBinding reserves one local observable slot, so the subclass
 * can register a single observable for change tracking.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.utils.ScannerObservable;

public abstract class DialogScannerResultBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ConstraintLayout containerPrimary;

  public final ConstraintLayout containerSecondary;

  public final ConstraintLayout containerTertiary;

  public final TextView textLabel1;

  public final TextView textLabel2;

  public final TextView textLabel3;

  public final TextView textLabel4;

  public final TextView textLabel5;

  public final TextView textLabel6;

  public final TextView textLabel7;

  public final TextView textLabel8;

  public final TextView textLabel9;

  public final TextView textLabel10;

  public final TextView textLabel11;

  public final TextView textLabel12;

  public final TextView textLabel13;

  public final TextView textLabel14;

  public final TextView textLabel15;

  public final TextView textLabel16;

  public final TextView textLabel17;

  public final TextView textLabel18;

  /**
   * Written through the abstract setScannerObservable; how a new value reaches the views depends
   * on the subclass.
   */
  public ScannerObservable mScannerObservable;

  /**
   * Each view argument is stored unchanged in the final field of the same name, in the order
   * given; the caller must find and cast the views before calling.
   */
  public DialogScannerResultBinding(DataBindingComponent _bindingComponent, View _root,
      Button actionButton, ConstraintLayout containerPrimary, ConstraintLayout containerSecondary,
      ConstraintLayout containerTertiary, TextView textLabel1, TextView textLabel2,
      TextView textLabel3, TextView textLabel4, TextView textLabel5, TextView textLabel6,
      TextView textLabel7, TextView textLabel8, TextView textLabel9, TextView textLabel10,
      TextView textLabel11, TextView textLabel12, TextView textLabel13, TextView textLabel14,
      TextView textLabel15, TextView textLabel16, TextView textLabel17, TextView textLabel18) {
    super(_bindingComponent, _root, 1);
    this.actionButton = actionButton;
    this.containerPrimary = containerPrimary;
    this.containerSecondary = containerSecondary;
    this.containerTertiary = containerTertiary;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    this.textLabel9 = textLabel9;
    this.textLabel10 = textLabel10;
    this.textLabel11 = textLabel11;
    this.textLabel12 = textLabel12;
    this.textLabel13 = textLabel13;
    this.textLabel14 = textLabel14;
    this.textLabel15 = textLabel15;
    this.textLabel16 = textLabel16;
    this.textLabel17 = textLabel17;
    this.textLabel18 = textLabel18;
  }

  /**
   * Abstract hook for binding a new ScannerObservable; the implementing subclass decides how the
   * views respond.
   */
  public abstract void setScannerObservable(ScannerObservable scannerObservable);
}
