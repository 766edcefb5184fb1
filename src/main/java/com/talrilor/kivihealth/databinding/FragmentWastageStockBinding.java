/*
 * Abstract binding for a wastage stock entry screen. It holds a title, an icon, a spinner,
 * quantity and reason inputs, a unit text, a divider, a constraint group and an included add-stock
 * layout binding. It carries three variables, a WastageStockObservable, a CommonStockObservable
 * and the WastageStockFragment. Subclasses implement the setters for these, and plain getters read
 * them back.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.inventory.common.CommonStockObservable;
import com.talrilor.kivihealth.ui.inventory.wastagestock.WastageStockFragment;
import com.talrilor.kivihealth.ui.inventory.wastagestock.WastageStockObservable;

abstract public class FragmentWastageStockBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  public WastageStockObservable mObservable;

  /**
   * This is the binding of the included common add-stock layout, so that layout's views are
   * reached through this object.
   */
  @NonNull
  public final LayoutCommonAddStockBinding addStockLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatSpinner spinner;

  public WastageStockFragment mFragment;

  @NonNull
  public final Group group;

  @NonNull
  public final EditText quantityInput;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final View divider;

  public CommonStockObservable mCommonObservable;

  public FragmentWastageStockBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, LayoutCommonAddStockBinding addStockLayout, ImageView imageView,
      AppCompatSpinner spinner, Group group, EditText quantityInput, EditText reasonInput,
      TextView unitText, View divider) {
    // This reserves three local observable slots; a subclass registers each observable it tracks
    // at one of these indices.
    super(_bindingComponent, _root, 3);
    this.titleText = titleText;
    this.addStockLayout = addStockLayout;
    this.imageView = imageView;
    this.spinner = spinner;
    this.group = group;
    this.quantityInput = quantityInput;
    this.reasonInput = reasonInput;
    this.unitText = unitText;
    this.divider = divider;
  }

  public abstract void setObservable(WastageStockObservable observable);

  public abstract void setFragment(WastageStockFragment fragment);

  public abstract void setCommonObservable(CommonStockObservable commonObservable);

  /**
   * Each getter returns whatever its setter last stored, and null before that setter has run.
   */
  public WastageStockObservable getObservable() {
    return mObservable;
  }

  /**
   * The fragment is held as a plain reference.
   */
  public WastageStockFragment getFragment() {
    return mFragment;
  }

  /**
   * The common observable is kept separate from the wastage-specific one.
   */
  public CommonStockObservable getCommonObservable() {
    return mCommonObservable;
  }
}
